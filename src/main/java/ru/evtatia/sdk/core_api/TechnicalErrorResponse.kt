package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error class for the TECHNICAL_ERROR error code.
 * @param retryAfter time-out in seconds before re-sending the request.
 * @param description human-readable error description.
 */
data class TechnicalErrorResponse(
    @JsonProperty("retryAfter") val retryAfter: Int?,
    @JsonProperty("description") val description: String?
) : ApiErrorBodyResponse()
