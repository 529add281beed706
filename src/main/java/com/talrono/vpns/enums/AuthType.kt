/*
 * Session kinds. AppPreferences stores the entry name as a string and compares against it.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.Serializable

@Serializable
enum class AuthType {
    NO_TOKENS,
    GUEST_MODE,
    AUTHORIZED_MODE,
    SESSION_EXPIRED
}
