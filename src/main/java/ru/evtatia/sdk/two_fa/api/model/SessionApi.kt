package ru.evtatia.sdk.two_fa.api.model

import org.threeten.bp.LocalDateTime

/**
 * Base of the confirmation sessions the 2FA API answers with (SessionEmailApi, SessionPhoneCallApi,
 * SessionPushAppApi, SessionPushCodeApi, SessionApiDefaultType): the fields every session carries.
 */
sealed class SessionApi {
    abstract val type: ApiSessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}
