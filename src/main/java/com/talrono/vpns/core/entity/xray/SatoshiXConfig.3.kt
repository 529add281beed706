package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

class SatoshiXConfig {
    class OutboundBean {
        class OutSettingsBean {
            /**
             * type has no default, so decoding fails when it is missing.
             */
            @Serializable
            data class Response(var type: String)
            /**
             * Optional fields default to null, so input that omits them decodes to null rather
             * than an empty value.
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
                var users: List<String>? = null,
                var network: String? = null
            )
            /**
             * length and interval hold ranges as text, such as "10-20".
             */
            @Serializable
            data class FragmentBean(
                var packets: String = "",
                var length: String = "10-20",
                var interval: String = "10-20"
            )
        }
    }
}
