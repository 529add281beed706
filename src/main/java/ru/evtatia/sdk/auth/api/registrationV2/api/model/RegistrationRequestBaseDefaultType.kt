/*
 * Jackson-mapped registration request that carries only the type field overridden from
 * RegistrationRequestBase.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestBaseDefaultType(
    @JsonProperty("type")
    override val type: Type
) : RegistrationRequestBase()
