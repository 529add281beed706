/*
 * Serializable set of request header fields, most of them kept as string lists.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean.TcpSettingsBean.HeaderBean.RequestBean.HeadersBean")
class HeadersBean(
    var Host: MutableList<String> = mutableListOf(),
    var userAgent: MutableList<String>? = null,
    var acceptEncoding: MutableList<String>? = null,
    var Connection: MutableList<String>? = null,
    var Pragma: String? = null
)
