package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Class for PROCESS http response code.
 * @param error description of the class [ProcessApiResponseBody].
 */
data class ProcessApiResponse(
    @JsonProperty("error") val error: ProcessApiResponseBody
)
