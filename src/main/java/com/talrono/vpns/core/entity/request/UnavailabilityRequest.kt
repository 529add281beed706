/*
 * Serializable payload carrying a chosen country, a node id and a reason string.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class UnavailabilityRequest(
    val userChosenCountry: String,
    val nodeId: String,
    val reason: String
)
