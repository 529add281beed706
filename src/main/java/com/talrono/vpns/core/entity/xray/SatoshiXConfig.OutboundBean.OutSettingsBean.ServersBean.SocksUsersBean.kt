/*
 * Holds one username and password entry with a level, serialized by kotlinx.serialization under a
 * fixed qualified name.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.OutSettingsBean.ServersBean.SocksUsersBean")
data class SocksUsersBean(
    var user: String = "",
    var pass: String = "",
    var level: Int = 8
)
