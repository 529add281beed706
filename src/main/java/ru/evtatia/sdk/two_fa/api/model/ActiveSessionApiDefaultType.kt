/*
 * Jackson model for an active session that carries only the type and authProcessId fields it
 * overrides from ActiveSessionApi.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ActiveSessionApiDefaultType(
    @JsonProperty("type")
    override val type: ActiveSessionApiType,
    @JsonProperty("authProcessId")
    override val authProcessId: String
) : ActiveSessionApi()
