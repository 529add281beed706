/*
 * Jackson-mapped registration request that pairs type with the string loginOauthProcessId, read
 * and written under that same key.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestLoginOauth(
    @JsonProperty("type")
    override val type: Type,
    @JsonProperty("loginOauthProcessId")
    val loginOauthProcessId: String
) : RegistrationRequestBase()
