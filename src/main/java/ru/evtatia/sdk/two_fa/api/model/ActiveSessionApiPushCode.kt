/*
 * Jackson model for an active session that adds a required confirmation code string and optional
 * operation details to the shared type and authProcessId fields.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ActiveSessionApiPushCode(
    @JsonProperty("type")
    override val type: ActiveSessionApiType,
    @JsonProperty("authProcessId")
    override val authProcessId: String,
    @JsonProperty("confirmationCode")
    val confirmationCode: String,
    @JsonProperty("operationInfo")
    val operationInfo: ActiveSessionOperationInfo? = null,
) : ActiveSessionApi()
