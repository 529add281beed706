/*
 * Jackson-mapped registration request that adds an ApiOrigin value, under the JSON key origin, to
 * type.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestIdentifier(
    @JsonProperty("type")
    override val type: Type,
    @JsonProperty("origin")
    val origin: ApiOrigin
) : RegistrationRequestBase()
