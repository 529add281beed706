/*
 * Serializable request part of a TCP header, grouping paths, header fields, version and method.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paths and headers start empty but non-null; version and method stay null.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean.TcpSettingsBean.HeaderBean.RequestBean")
class RequestBean(
    var path: MutableList<String> = mutableListOf(),
    var headers: HeadersBean = HeadersBean(),
    var version: String? = null,
    var method: String? = null
)
