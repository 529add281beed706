/*
 * Holds the auth status, the selectable session types and an optional active session.
 */
package ru.evtatia.sdk.two_fa.domain

data class AuthContext(
    val authStatus: AuthStatus,
    val availableSessionOptions: List<SessionType>,
    val activeSession: Session? = null
)
