package ru.evtatia.sdk.auth.api.registrationV2.api.model

/**
 * Where a registration comes from, as the API names it (RegistrationRequestIdentifier.origin,
 * Service.type). Its constants are in no file.
 */
enum class ApiOrigin
