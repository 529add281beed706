package ru.evtatia.sdk.auth.api.registrationV2.api.model

/**
 * Base of the registration requests (RegistrationRequestIdentifier, RegistrationRequestLoginOauth,
 * RegistrationRequestBaseDefaultType): the field every request carries.
 */
abstract class RegistrationRequestBase {
    abstract val type: Type
}
