/*
 * Pairs a currency with a value kept as text, not a number.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val currency: String,
    val value: String
)
