/*
 * Supplies fixed credentials only when the requesting host equals the configured server and the
 * port is 1080 or 1081; any other host or port gets null, meaning no credentials.
 */
package com.talrono.vpns.core.network.proxy

import java.net.Authenticator
import java.net.PasswordAuthentication

class ProxyAuthenticator(
    private val server: String,
    private val userName: String,
    private val password: String,
) : Authenticator() {

    override fun getPasswordAuthentication(): PasswordAuthentication? {
        var passwordAuthentication: PasswordAuthentication? = null
        if (requestingHost == server) {
            if (requestingPort == 1080 || requestingPort == 1081) {
                passwordAuthentication = PasswordAuthentication(userName, password.toCharArray())
            }
        }
        return passwordAuthentication
    }
}
