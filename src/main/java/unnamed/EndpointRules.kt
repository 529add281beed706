/*
 * Which calls EncryptionInterceptor encrypts, and when a decrypted reply asks for new keys.
 * Secure are the three connection calls whose replies reach the caller as a raw body
 * (VpnApi2.connect, connectPersonal, disconnect): the plain JSON they carry is sent and returned
 * as an EncryptedPayload. The key exchange itself goes out in plain JSON. A reply asks for key
 * rotation when, once decrypted, it is a JSON object whose errorCode is KEY_ROTATION_ERROR_CODE.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object EndpointRules {

    /** Relative path of the key exchange call (POST KeyExchangeRequest -> KeyExchangeResponse). */
    const val KEY_EXCHANGE_PATH = "v8/keys/exchange"

    /** errorCode of a reply that asks the client to exchange keys and send the request again. */
    const val KEY_ROTATION_ERROR_CODE = 419

    // method to relative path
    private val SECURE_ENDPOINTS = listOf(
        "POST" to "v8/connection",
        "POST" to "v7/connection/personal",
        "DELETE" to "v7/connection/disconnect",
    )

    /**
     * The path is matched at its end, so a base URL with a path prefix (https://host/api/) still
     * matches; "/v8/connection" matches, "/v8/connectionX" does not.
     */
    @JvmStatic
    fun isSecureEndpoint(method: String, encodedPath: String): Boolean {
        val path = encodedPath.trimEnd('/')
        return SECURE_ENDPOINTS.any { (m, p) -> m.equals(method, ignoreCase = true) && path.endsWith("/$p") }
    }

    @JvmStatic
    fun needsKeyRotation(json: Json, plainText: String): Boolean {
        val obj = runCatching { json.parseToJsonElement(plainText) }.getOrNull() as? JsonObject ?: return false
        val code = runCatching { obj["errorCode"]?.jsonPrimitive?.intOrNull }.getOrNull()
        return code == KEY_ROTATION_ERROR_CODE
    }
}
