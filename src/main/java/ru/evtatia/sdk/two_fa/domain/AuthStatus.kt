package ru.evtatia.sdk.two_fa.domain

/**
 * The status of an AuthContext of the domain. Its constants are in no file.
 */
enum class AuthStatus
