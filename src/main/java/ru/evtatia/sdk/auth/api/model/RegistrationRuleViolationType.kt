package ru.evtatia.sdk.auth.api.model

/**
 * Registration rules violation types.
 */
enum class RegistrationRuleViolationType {

    /**
     * Each type matches an object case of the same meaning in RegistrationProcessError.
     */
    EMAIL_ALREADY_TAKEN,
    PHONE_NUMBER_LIMIT_REACHED
}
