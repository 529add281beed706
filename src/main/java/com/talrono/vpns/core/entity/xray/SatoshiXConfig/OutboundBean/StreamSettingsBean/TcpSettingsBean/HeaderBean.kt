/*
 * Serializable TCP header description with a type and optional request and response parts.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type defaults to "none"; request and response stay null until set.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean.TcpSettingsBean.HeaderBean")
class HeaderBean(
    var type: String = "none",
    var request: RequestBean? = null,
    var response: String? = null
)
