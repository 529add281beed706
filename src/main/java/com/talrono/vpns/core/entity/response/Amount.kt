/*
 * Serializable response model pairing a currency with an amount value held as text.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val currency: String,
    val value: String
)
