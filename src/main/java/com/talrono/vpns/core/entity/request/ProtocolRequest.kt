/*
 * Serializable request body carrying one protocol name as a string.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class ProtocolRequest(
    val protocol: String,
)
