/*
 * Builds a loopback proxy configuration on a port that was free when checked. It also creates
 * random alphanumeric credentials from SecureRandom: a 16-character username and a 24-character
 * password.
 */
package com.talrono.vpns.core.helper

import java.net.ServerSocket
import java.security.SecureRandom

class LocalSocksConfigHelper
{
    private val secureRandom = SecureRandom()
    private val tokenChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    private fun findFreePort(): Int
    {
        // Binding port 0 makes the OS assign a free port. The socket is closed on return, so the
        // port is only known to have been free at that moment.
        return ServerSocket(0).use { socket -> socket.reuseAddress = true;socket.localPort }
    }

    private fun generateToken(length : Int = 16): String
    {
        return buildString {
            repeat(length) {
                append(tokenChars[secureRandom.nextInt(tokenChars.length)])
            }
        }
    }

    fun create(): LocalSocksConfig
    {
        return LocalSocksConfig(
                     host = "127.0.0.1",
                     port = findFreePort(),
                     username = generateToken(),
                     password = generateToken(24)
        )
    }

}
