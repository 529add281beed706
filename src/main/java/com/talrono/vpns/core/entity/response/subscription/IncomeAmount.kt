/*
 * Serializable currency-amount pair; the amount is kept as a String, not a numeric type.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.Serializable

@Serializable
data class IncomeAmount(
    val currency: String,
    val value: String
)
