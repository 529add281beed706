/*
 * Holds one inbound entry for serialization and reuses the stream settings type nested under the
 * outbound bean.
 */
package com.talrono.vpns.core.entity.xray

import com.talrono.vpns.core.entity.xray.SatoshiXConfig.InboundBean.InSettingsBean
import com.talrono.vpns.core.entity.xray.SatoshiXConfig.InboundBean.SniffingBean
import com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sniffing has no default, so with default Json settings decoding requires the key, although its
 * value may be null.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.InboundBean")
internal data class InboundBean(
    val tag: String,
    val port: Int,
    val protocol: String,
    val listen: String? = null,
    val settings: InSettingsBean? = null,
    val sniffing: SniffingBean?,
    val streamSettings: StreamSettingsBean? = null,
    val allocate: String? = null
)
