package ru.evtatia.sdk.two_fa.api.model

/**
 * The "authStatus" of an AuthContext in the 2FA API. Its constants are in no file.
 */
enum class ApiAuthStatus
