/*
 * Serializable pair of optional party and reason strings; missing keys decode as null.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.Serializable

@Serializable
data class CancellationDetails(
    val party: String? = null,
    val reason: String? = null
)
