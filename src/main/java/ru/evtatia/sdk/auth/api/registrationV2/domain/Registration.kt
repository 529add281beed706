/*
 * Two ways a registration can start, as sealed subclasses that each hand a fixed Type tag to the
 * base.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.Origin

internal sealed class Registration(val type: Type) {

    data class Identifier(val origin: Origin) : Registration(Type.IDENTIFIER)

    data class LoginOauth(val loginOauthProcessId: String) : Registration(Type.LOGIN_OAUTH)

    /**
     * One constant per subclass.
     */
    enum class Type {
        IDENTIFIER,
        LOGIN_OAUTH
    }
}
