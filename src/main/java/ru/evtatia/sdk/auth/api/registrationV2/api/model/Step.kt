package ru.evtatia.sdk.auth.api.registrationV2.api.model

/**
 * The "step" of a registration process (RegistrationProcessBase). Its constants are in no file.
 */
enum class Step
