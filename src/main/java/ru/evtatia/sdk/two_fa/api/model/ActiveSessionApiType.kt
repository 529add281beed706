package ru.evtatia.sdk.two_fa.api.model

/**
 * The "type" of an active session in the 2FA API (ActiveSessionApi). Its constants are in no file.
 */
enum class ActiveSessionApiType
