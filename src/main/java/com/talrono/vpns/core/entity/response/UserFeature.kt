/*
 * Serializable named feature flag whose enabled state defaults to false when omitted.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class UserFeature(
    val name: String,
    val enabled: Boolean = false,
)
