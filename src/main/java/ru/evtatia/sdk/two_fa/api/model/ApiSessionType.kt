package ru.evtatia.sdk.two_fa.api.model

/**
 * The "type" of a session in the 2FA API (SessionApi, AvailableSessionOption). Its constants are
 * in no file.
 */
enum class ApiSessionType
