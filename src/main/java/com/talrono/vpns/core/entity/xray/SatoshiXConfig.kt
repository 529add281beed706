/*
 * Describes an Xray-style proxy configuration as a tree of kotlinx.serialization classes that hold
 * data and no logic. SatoshiXConfig declares no properties of its own and only groups the DNS,
 * stats, policy, inbound and outbound types nested under it. An outbound reaches its per-server
 * entries through its protocol settings, while its stream settings type is shared with inbounds.
 * Properties with a default may be left out of decoded input; those without one must be present.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ArrayInDataClass")
@Serializable
class SatoshiXConfig {
    @Serializable
    data class StatsBean(val stats: String? = null)

    /**
     * Every field defaults to null, so an empty object decodes; servers holds plain strings and
     * hosts maps one string to another.
     */
    @Serializable
    data class DnsBean(
        val servers: ArrayList<String>? = null,
        val hosts: Map<String, String>? = null,
        val clientIp: String? = null,
        val disableCache: Boolean? = null,
        val queryStrategy: String? = null,
        val tag: String? = null
    ) {

        @Serializable
        data class ServersBean(
            val address: String = "",
            val port: Int? = null,
            val domains: List<String>? = null,
            val expectIPs: List<String>? = null,
            val clientIp: String? = null
        )
    }

    /**
     * tag, port, protocol and sniffing have no default, so decoding fails unless each appears;
     * sniffing may be null but must still be given. streamSettings reuses the outbound stream
     * type, so any change there also shapes inbounds.
     */
    @Serializable
    internal class InboundBean(
        val tag: String,
        val port: Int,
        val protocol: String,
        val listen: String? = null,
        val settings: InSettingsBean? = null,
        val sniffing: SniffingBean?,
        val streamSettings: OutboundBean.StreamSettingsBean? = null,
        val allocate: String? = null
    ) {
        /**
         * Declares no properties, so it serializes as an empty object.
         */
        @Serializable
        internal class InSettingsBean

        /**
         * Neither field has a default, so a sniffing object must give both enabled and
         * destOverride.
         */
        @Serializable
        internal class SniffingBean(
            val enabled: Boolean,
            val destOverride: List<String>
        )
    }

    /**
     * Only protocol is required on decode; tag falls back to proxy. mux defaults to a MuxBean
     * whose enabled is false rather than to null, so the value is present unless replaced.
     */
    @Serializable
    data class OutboundBean(
        val tag: String = "proxy",
        val protocol: String,
        val settings: OutSettingsBean? = null,
        val streamSettings: StreamSettingsBean? = null,
        val proxySettings: String? = null,
        val sendThrough: String? = null,
        val mux: MuxBean? = MuxBean()
    ) {
        /**
         * network defaults to tcp and security to an empty string; each transport has its own
         * nullable slot, left null when not set.
         */
        @Serializable
        data class StreamSettingsBean(
            val network: String = "tcp",
            val security: String = "",
            val tcpSettings: TcpSettingsBean? = null,//tcp
            val kcpSettings: KcpSettingsBean? = null,//kcp
            val wsSettings: WsSettingsBean? = null,//ws
            val httpSettings: HttpSettingsBean? = null,//http
            val tlsSettings: TlsSettingsBean? = null,//tls
            val quicSettings: QuicSettingBean? = null,//quic
            val realitySettings: TlsSettingsBean? = null,//reality
            val grpcSettings: GrpcSettingsBean? = null,//grpc
            val dsSettings: String? = null,//ds
            val sockopt: SockoptBean? = null
        ) {

            @Serializable
            data class HttpSettingsBean(
                var host: MutableList<String> = mutableListOf(),
                var path: String = ""
            )

            /**
             * Settings are body var properties with backing fields, which kotlinx.serialization
             * handles like constructor ones; each starts at the default shown and can be
             * reassigned after construction.
             */
            @Serializable
            class KcpSettingsBean {
                @Serializable
                class HeaderBean(var type: String = "none")

                var mtu: Int = 1350
                var tti: Int = 50
                var uplinkCapacity: Int = 12
                var downlinkCapacity: Int = 100
                var congestion: Boolean = false
                var readBufferSize: Int = 1
                var writeBufferSize: Int = 1
                var header: HeaderBean = HeaderBean()
                var seed: String? = null
            }

            // No file held the ws, quic and grpc settings; nothing reads their fields.
            @Serializable
            class WsSettingsBean

            @Serializable
            class QuicSettingBean

            @Serializable
            class GrpcSettingsBean

            // Used for tls and reality; the fields are the reality keys that
            // DedicatedTransportRecovery checks.
            @Serializable
            data class TlsSettingsBean(
                var serverName: String? = null,
                var publicKey: String? = null,
                var shortId: String? = null
            )
        }

        /**
         * SerialName sets the descriptor name of this class to the fully qualified string; it does
         * not change the JSON keys of its fields.
         */
        @SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.OutSettingsBean")
        @Serializable
        data class OutSettingsBean(
            var vnext: List<VnextBean>? = null,
            var fragment: FragmentBean? = null,
            var servers: List<ServersBean>? = null,
            var response: Response? = null,
            var network: String? = null,
            var address: String? = null,
            var port: Int? = null,
            var domainStrategy: String? = null,
            var redirect: String? = null,
            var userLevel: Int? = null,
            var inboundTag: String? = null,
            var secretKey: String? = null,
            var peers: List<PeersBean>? = null,
            var reserved: List<Int>? = null,
            var mtu: Int? = null
        ) {
            /**
             * type has no default, so a response object in input must carry it.
             */
            @Serializable
            data class Response(var type: String)
            /**
             * Defaults fill in missing keys: an entry giving only address decodes with port 443,
             * level 8, ota false and method chacha20-poly1305.
             */
            @Serializable
            data class ServersBean(
                var address: String = "",
                var method: String = "chacha20-poly1305",
                var ota: Boolean = false,
                var password: String = "",
                var port: Int = 443,
                var level: Int = 8,
                var email: String? = null,
                var flow: String? = null,
                var ivCheck: Boolean? = null,
                var users: List<SocksUsersBean>? = null,
                var network: String? = null
            )
            /**
             * length and interval hold ranges as text, both 10-20 by default, while packets starts
             * empty.
             */
            @Serializable
            data class FragmentBean(
                var packets: String = "",
                var length: String = "10-20",
                var interval: String = "10-20"
            )

            // A vnext entry as DedicatedTransportRecovery reads it: address, port and users.
            @Serializable
            data class VnextBean(
                var address: String = "",
                var port: Int = 443,
                var users: List<UsersBean> = listOf()
            )

            // No file held the peers entry; nothing reads its fields.
            @Serializable
            class PeersBean
        }

        @Serializable
        data class MuxBean(
            @Required var enabled: Boolean = false,// 是否启用 Mux（多路复用）
            var concurrency: Int = 8,// 最大并发连接数
            var xudpConcurrency: Int = 8,// xudp 并发连接数
            var xudpProxyUDP443: String = ""// UDP/443 流量策略
        )
    }


    @Serializable
    class PolicyBean {
        /**
         * Every limit is nullable with a null default, so any subset can be given and the rest
         * left unset.
         */
        @Serializable
        class LevelBean(
            val handshake: Int? = null,
            val connIdle: Int? = null,
            val uplinkOnly: Int? = null,
            val downlinkOnly: Int? = null,
            val statsUserUplink: Boolean? = null,
            val statsUserDownlink: Boolean? = null,
            val bufferSize: Int? = null,
        )


    }

}
