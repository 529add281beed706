/*
 * Immutable favorite record whose property names are its kotlinx.serialization field names.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class Favorite(
    val country: String,
    val fingerprint: String,
    val id: Int,
    val premium: Boolean,
    val userId: Int
)
