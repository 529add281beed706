package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error class for the ARGUMENTS_HEADERS error code.
 * @param headerNames list of the names of the headers whose values did not meet the service requirements.
 */
data class ArgumentsHeadersErrorResponse(
    @JsonProperty("headerNames") val headerNames: List<String>
) : ApiErrorBodyResponse()
