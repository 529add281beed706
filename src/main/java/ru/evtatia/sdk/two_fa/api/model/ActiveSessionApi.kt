package ru.evtatia.sdk.two_fa.api.model

/**
 * Base of the active sessions the 2FA API answers with (ActiveSessionApiPushApp,
 * ActiveSessionApiPushCode, ActiveSessionApiDefaultType): the fields every one carries.
 */
sealed class ActiveSessionApi {
    abstract val type: ActiveSessionApiType
    abstract val authProcessId: String
}
