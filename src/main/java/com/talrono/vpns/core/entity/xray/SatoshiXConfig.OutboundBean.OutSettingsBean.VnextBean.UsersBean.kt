/*
 * Describes one user entry of a vnext server as a serializable record with mutable fields.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only alterId may be null; a missing security decodes to auto and level to 8.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean")
data class UsersBean(
    var id: String = "",
    var alterId: Int? = null,
    var security: String = "auto",
    var level: Int = 8,
    var encryption: String = "",
    var flow: String = ""
)
