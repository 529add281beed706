/*
 * Reply whose JSON process field Jackson reads into the shared process model type.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

internal data class RegistrationPhoneSetResponse(
    @JsonProperty("process") val process: RegistrationProcessBase
)
