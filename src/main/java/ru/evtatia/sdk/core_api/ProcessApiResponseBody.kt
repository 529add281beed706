package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Class for the PROCESS http response code.
 * @param retryAfter time-out in seconds before re-sending the request.
 */
data class ProcessApiResponseBody(
    @JsonProperty("retryAfter") val retryAfter: Int
)
