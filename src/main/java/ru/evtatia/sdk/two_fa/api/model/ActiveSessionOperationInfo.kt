/*
 * Operation name, key and amount, each nullable and defaulting to null, so JSON may give any
 * subset of these fields.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ActiveSessionOperationInfo(
    @JsonProperty("operationName")
    val operationName: String? = null,
    @JsonProperty("operationKey")
    val operationKey: String? = null,
    @JsonProperty("amount")
    val amount: MonetaryAmount? = null
)
