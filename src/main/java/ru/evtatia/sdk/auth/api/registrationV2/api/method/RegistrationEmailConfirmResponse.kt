/*
 * Deserialized reply that carries the registration process back, read from the JSON process field.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

internal data class RegistrationEmailConfirmResponse(
    @JsonProperty("process") val process: RegistrationProcessBase
)
