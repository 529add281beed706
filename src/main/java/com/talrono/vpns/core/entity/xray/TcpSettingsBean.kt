/*
 * TCP settings whose header defaults to type none, while acceptProxyProtocol stays null unless
 * set.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Serializable
data class TcpSettingsBean(
    val header: HeaderBean = HeaderBean(),
    val acceptProxyProtocol: Boolean? = null
)
