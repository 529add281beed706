/*
 * Describes one outbound server entry as a serializable, immutable record whose users list nests
 * SocksUsersBean credential entries.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A field left out when decoding takes its default: port 443, level 8, method chacha20-poly1305
 * and ota false.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.OutSettingsBean.ServersBean")
data class ServersBean(
    val address: String = "",
    val method: String = "chacha20-poly1305",
    val ota: Boolean = false,
    val password: String = "",
    val port: Int = 443,
    val level: Int = 8,
    val email: String? = null,
    val flow: String? = null,
    val ivCheck: Boolean? = null,
    val users: List<SocksUsersBean>? = null,
    val network: String? = null
)
