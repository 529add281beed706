/*
 * Jackson reads a reply's JSON into this type, binding only its process field to the process
 * model.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

internal data class RegistrationAuthorizationAcquireResponse(
    @JsonProperty("process") val process: RegistrationProcessBase
)
