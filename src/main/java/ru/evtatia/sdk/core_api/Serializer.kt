package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Holds the SDK's one Jackson ObjectMapper (RuleViolationErrorResponse.ruleTo reads with it).
 */
object Serializer {
    private val jacksonObjectMapper = ObjectMapper()

    fun getJacksonObjectMapper(): ObjectMapper = jacksonObjectMapper
}
