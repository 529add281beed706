package ru.evtatia.sdk.core_api

/**
 * Error class for the ARGUMENT_RULE_VIOLATION error code.
 * @param rule argument rule violation.
 */
data class ArgumentRuleViolationErrorResponse<T>(
    val rule: T
) : ApiErrorBodyResponse()
