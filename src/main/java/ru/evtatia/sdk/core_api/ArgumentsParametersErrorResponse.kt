package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error class for the ARGUMENTS_PARAMETERS error code.
 * @param parameterNames list of the names of the parameters whose values did not meet the service requirements.
 */
data class ArgumentsParametersErrorResponse(
    @JsonProperty("parameterNames") val parameterNames: List<String>
) : ApiErrorBodyResponse()
