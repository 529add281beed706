package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

class SatoshiXConfig {
    /**
     * Every field defaults to null, so with default Json settings unset fields are omitted when
     * encoding.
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
     * tag, port, protocol and sniffing have no defaults, so decoding fails when any of these keys
     * is missing; sniffing may still be null.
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
         * Has no properties, so it encodes as an empty JSON object.
         */
        @Serializable
        internal class InSettingsBean

        @Serializable
        internal class SniffingBean(
            val enabled: Boolean,
            val destOverride: List<String>
        )
    }

}
