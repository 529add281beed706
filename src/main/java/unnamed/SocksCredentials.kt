/*
 * java.net.Proxy carries no credentials, so SOCKS user names and passwords are registered here per
 * proxy host:port and handed out by a default java.net.Authenticator when the JDK's SOCKS client
 * asks for them.
 */
package unnamed

import java.net.Authenticator
import java.net.PasswordAuthentication
import java.util.concurrent.ConcurrentHashMap

private val socksCredentials = ConcurrentHashMap<String, PasswordAuthentication>()

private object SocksAuthenticator : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication? =
        socksCredentials["$requestingHost:$requestingPort"]
}

fun applySocksCredentials(port: Int, host: String, username: String, password: String) {
    socksCredentials["$host:$port"] = PasswordAuthentication(username, password.toCharArray())
    Authenticator.setDefault(SocksAuthenticator)
}
