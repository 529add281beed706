/*
 * Runs a key rotation for EncryptionInterceptor on the calling OkHttp thread: the session is reset
 * first, then the exchange runs inside runBlocking on the IO dispatcher, so the caller (which
 * holds the session lock) continues only once new keys are in place or the exchange failed.
 * exchange builds that step: a new client key pair is made, its PEM public key is sent as
 * KeyExchangeRequest to EndpointRules.KEY_EXCHANGE_PATH under the base URL, and the reply's
 * server key and expiry are stored in the session. A failed exchange throws IOException and
 * leaves the session without a server key.
 */
package unnamed

import com.talrono.vpns.core.entity.request.KeyExchangeRequest
import com.talrono.vpns.core.entity.response.KeyExchangeResponse
import com.talrono.vpns.core.network.encryption.EncryptionManager
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object KeyRotationRunner {

    /** Lifetime the client asks for; the expiry in the server's reply is the one kept. */
    private const val KEY_LIFETIME_MS = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun run(reset: () -> Unit, exchange: suspend () -> Unit) {
        reset()
        runBlocking(Dispatchers.IO) { exchange() }
    }

    @JvmStatic
    fun exchange(
        session: EncryptionManager,
        client: OkHttpClient,
        json: Json,
        baseUrl: String,
    ): suspend () -> Unit = {
        val clientPem = session.generateNewKeys() ?: throw IOException("Failed to generate encryption keys")
        val requestedExpiry = System.currentTimeMillis() + KEY_LIFETIME_MS
        val body = json.encodeToString(
            KeyExchangeRequest.serializer(),
            KeyExchangeRequest(clientPublicKey = clientPem, expireAt = Instant.ofEpochMilli(requestedExpiry).toString())
        )
        val request = Request.Builder()
            .url(baseUrl.toHttpUrl().resolve(EndpointRules.KEY_EXCHANGE_PATH)!!)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val text = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Key exchange failed: HTTP ${response.code}")
                response.body?.string().orEmpty()
            }
        }
        val reply = runCatching { json.decodeFromString(KeyExchangeResponse.serializer(), text) }
            .getOrElse { throw IOException("Key exchange failed: unreadable reply", it) }
        session.setServerPublicKey(reply.serverPublicKey)
        if (session.serverPublicKey == null) throw IOException("Key exchange failed: invalid server key")
        // expireAt is ISO-8601 (2026-12-17T15:00:00Z) or epoch milliseconds.
        session.keyCreatedAt = reply.expireAt.toLongOrNull()
            ?: runCatching { Instant.parse(reply.expireAt).toEpochMilli() }.getOrDefault(requestedExpiry)
    }
}
