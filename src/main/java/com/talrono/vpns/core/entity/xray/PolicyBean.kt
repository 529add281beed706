/*
 * Holds a policy section as serializable data: a map from string keys to per-level settings, plus
 * optional system-wide statistics flags. The @SerialName values fix each class's serial name,
 * independent of its Kotlin package or nesting.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.PolicyBean")
data class PolicyBean(
    var levels: HashMap<String, LevelBean>,
    var system: SystemBean? = null
) {
    /**
     * Every field is nullable with a null default, so any subset may be omitted when decoding.
     */
    @Serializable
    @SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.PolicyBean.LevelBean")
    data class LevelBean(
        val handshake: Int? = null,
        val connIdle: Int? = null,
        val uplinkOnly: Int? = null,
        val downlinkOnly: Int? = null,
        val statsUserUplink: Boolean? = null,
        val statsUserDownlink: Boolean? = null,
        val bufferSize: Int? = null
    )

    /**
     * Four optional flags; unset ones stay null rather than false.
     */
    @Serializable
    @SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.PolicyBean.SystemBean")
    data class SystemBean(
        val statsOutboundUplink: Boolean? = null,
        val statsOutboundDownlink: Boolean? = null,
        val statsInboundUplink: Boolean? = null,
        val statsInboundDownlink: Boolean? = null
    )
}
