package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Class for the TOO_MANY_REQUESTS http response code.
 * @param retryAfter time-out in seconds before re-sending the request.
 */
data class TooManyRequestsResponse(
    @JsonProperty("retryAfter") val retryAfter: Int
) : ApiErrorBodyResponse()
