package ru.evtatia.sdk.two_fa.domain

/**
 * The kind of a confirmation session (AuthContext.availableSessionOptions, Session.type); SMS is the
 * one SmsConfirmInteractorImpl starts. Its other constants are in no file.
 */
enum class SessionType {
    SMS
}
