/*
 * Pairs a RegistrationProcess with tmxSessionId, which may be null.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

internal data class RegistrationInit(
    val registrationProcess: RegistrationProcess,
    val tmxSessionId: String?
)
