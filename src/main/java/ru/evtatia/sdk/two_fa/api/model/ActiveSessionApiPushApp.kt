/*
 * Jackson model for an active session with the shared type and authProcessId fields plus optional
 * operation details.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * If the JSON has no operationInfo key, the field stays null.
 */
internal data class ActiveSessionApiPushApp(
    @JsonProperty("type")
    override val type: ActiveSessionApiType,
    @JsonProperty("authProcessId")
    override val authProcessId: String,
    @JsonProperty("operationInfo")
    val operationInfo: ActiveSessionOperationInfo? = null,
) : ActiveSessionApi()
