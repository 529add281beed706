package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Suppress("ArrayInDataClass")
class SatoshiXConfig {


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
        )


    }


    @Serializable
    class PolicyBean {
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
