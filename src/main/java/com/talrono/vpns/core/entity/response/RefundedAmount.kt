/*
 * Serializable money amount pairing a currency with its value, kept as a string.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class RefundedAmount(
    val currency: String,
    val value: String,
)
