package ru.evtatia.sdk.auth.api.model

import kotlinx.parcelize.Parcelize

/**
 * Registration rules violation.
 */
@Parcelize
data class RegistrationRuleViolationFailure(
    val rule: RegistrationRuleViolationType
) : Failure()
