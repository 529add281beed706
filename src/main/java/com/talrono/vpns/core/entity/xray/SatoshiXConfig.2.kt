package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class SatoshiXConfig {

    class OutboundBean {
        /**
         * Pins the serial name so the descriptor stays the same if the class is renamed or moved.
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
        )

        @Serializable
        data class MuxBean(
            @Required var enabled: Boolean = false,// 是否启用 Mux（多路复用）
            var concurrency: Int = 8,// 最大并发连接数
            var xudpConcurrency: Int = 8,// xudp 并发连接数
            var xudpProxyUDP443: String = ""// UDP/443 流量策略
        )
    }
}
