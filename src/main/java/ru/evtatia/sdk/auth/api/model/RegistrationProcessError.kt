/*
 * Closed set of registration failures, each a field-less singleton object, so callers can match
 * them exhaustively with when and pass them through Android parcels.
 */
package ru.evtatia.sdk.auth.api.model

import kotlinx.parcelize.Parcelize

/**
 * Subtypes can be passed wherever a ProcessError is expected.
 */
sealed class RegistrationProcessError : ProcessError() {

    @Parcelize
    object FatalError : RegistrationProcessError()

    @Parcelize
    object ProcessExpired : RegistrationProcessError()

    @Parcelize
    object PhoneNumberLimitReached : RegistrationProcessError()

    @Parcelize
    object EmailAlreadyTaken : RegistrationProcessError()

    @Parcelize
    object AuthorizationIssueLimitExceeded : RegistrationProcessError()

    @Parcelize
    object RegistrationForbidden : RegistrationProcessError()
}
