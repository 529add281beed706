package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode

/**
 * Error class for RULE_VIOLATION error code
 *
 * @param rule object that explains the reason of rule violation, use [ruleTo] function for deserialize
 */
data class RuleViolationErrorResponse(
    @JsonProperty("rule") val rule: JsonNode
) : ApiErrorBodyResponse() {

    /**
     * Throws when the rule JSON does not fit errorClass; rule stays a raw JsonNode so each caller
     * picks the type.
     */
    @Throws(JsonProcessingException::class)
    fun <T> ruleTo(errorClass: Class<T>): T {
        val mapper = Serializer.getJacksonObjectMapper()
        return mapper.treeToValue(rule, errorClass)
    }
}
