/*
 * Serializable holder for an optional cancellation party and reason; keys missing from the input
 * decode to null.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class CancellationDetails(
    val party: String? = null,
    val reason: String? = null
)
