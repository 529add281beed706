package ru.evtatia.sdk.auth.api.registrationV2.api.model

/**
 * The "type" of a registration request (RegistrationRequestBase). Its constants are in no file.
 */
enum class Type
