/*
 * Jackson reads this reply into a required process object plus an optional tmxSessionId string.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

internal data class RegistrationInitResponse(
    @JsonProperty("process") val process: RegistrationProcessBase,
    @JsonProperty("tmxSessionId") val tmxSessionId: String? = null
)
