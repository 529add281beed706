package ru.evtatia.sdk.auth.api

/**
 * Where a registration comes from (Registration.Identifier.origin). Its constants are in no file.
 */
enum class Origin
