/*
 * Jackson writes this request as JSON with one field named value.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

internal data class RegistrationPasswordSetRequest(
    @JsonProperty("value") val value: String
)
