/*
 * Money kept as a string value with a currency string, so the amount stays text rather than a
 * number.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class MonetaryAmount(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("currency")
    val currency: String
)
