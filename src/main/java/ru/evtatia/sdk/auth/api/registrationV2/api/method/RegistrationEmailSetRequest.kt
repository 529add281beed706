/*
 * Jackson writes this request as JSON with a single email field.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

internal data class RegistrationEmailSetRequest(
    @JsonProperty("email") val email: String
)
