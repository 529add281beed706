/*
 * Holds one outbound entry for serialization, with its settings, stream and mux types nested under
 * SatoshiXConfig.
 */
package com.talrono.vpns.core.entity.xray

import com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.MuxBean
import com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.OutSettingsBean
import com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only protocol is required. A missing tag becomes "proxy" and a missing mux becomes a fresh
 * MuxBean, so mux is null only when the input sets it to null.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean")
data class OutboundBean(
    val tag: String = "proxy",
    val protocol: String,
    val settings: OutSettingsBean? = null,
    val streamSettings: StreamSettingsBean? = null,
    val proxySettings: String? = null,
    val sendThrough: String? = null,
    val mux: MuxBean? = MuxBean()
)
