/*
 * Holds a service as Jackson reads it: its origin type, title and logo URL.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Service(
    @JsonProperty("type") val type: ApiOrigin,
    @JsonProperty("title") val title: String,
    @JsonProperty("logoUrl") val logoUrl: String
)
