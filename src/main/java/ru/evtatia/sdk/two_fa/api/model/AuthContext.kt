/*
 * Jackson model of an authentication state: a required status, the list of available session
 * options, and an active session that may be null.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class AuthContext(
    @JsonProperty("authStatus")
    val authStatus: ApiAuthStatus,
    @JsonProperty("availableSessionOptions")
    val availableSessionOptions: List<AvailableSessionOption>,
    @JsonProperty("activeSession")
    val activeSession: SessionApi? = null,
)
