package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

/**
 * Base of the confirmation sessions of the domain (SessionDefaultType, AuthContext.activeSession):
 * the fields every session carries.
 */
sealed class Session {
    abstract val type: SessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}
