package ru.evtatia.sdk.core_api

/**
 * Error class for the PERMISSION_RULE_VIOLATION error code.
 * @param rule permission rule violation.
 */
data class PermissionRuleViolationErrorResponse<T>(
    val rule: T
) : ApiErrorBodyResponse()
