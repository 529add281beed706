/*
 * Kotlinx-serializable pairing of a currency with a value, both held as strings.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class IncomeAmount(
    val currency: String,
    val value: String,
)
