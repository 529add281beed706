/*
 * Holds logging options that all default to null, so an empty object decodes into an instance.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.LogBean")
data class LogBean(
    val access: String? = null,
    val error: String? = null,
    val loglevel: String? = null,
    val dnsLog: Boolean? = null
)
