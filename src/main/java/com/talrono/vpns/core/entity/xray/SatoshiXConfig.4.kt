package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

class SatoshiXConfig {
    class OutboundBean {
        class StreamSettingsBean {

            /**
             * Default arguments run per construction, so each HttpSettingsBean gets its own host
             * list, never a shared one.
             */
            @Serializable
            data class HttpSettingsBean(
                var host: MutableList<String> = mutableListOf(),
                var path: String = ""
            )

            /**
             * There is no SerialName, so each property name is written as its JSON key; renaming a
             * field renames the emitted key.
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

        }
    }
}
