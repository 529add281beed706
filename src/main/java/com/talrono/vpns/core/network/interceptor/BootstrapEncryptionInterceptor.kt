/*
 * The bootstrap client's counterpart of EncryptionInterceptor: requests to endpoints EndpointRules
 * marks as secure go out encrypted with this interceptor's own EncryptionManager and come back
 * decrypted; every other request passes through untouched. Keys are exchanged before sending when
 * the manager has none or they expired, and once more when a decrypted reply asks for it. The
 * exchange goes through api, an ApiEndpointService on the same base URL whose client has the same
 * TLS and error interceptors (and, in direct mode, the direct-mode interceptor with no redirects)
 * but not this interceptor.
 */
package com.talrono.vpns.core.network.interceptor

import com.talrono.vpns.core.entity.request.KeyExchangeRequest
import com.talrono.vpns.core.network.encryption.EncryptionManager
import java.io.IOException
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.ApiEndpointService
import unnamed.CallAdapterFactory
import unnamed.DirectModeInterceptor
import unnamed.EndpointRules
import com.talrono.vpns.core.network.interceptor.JwtInterceptor
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.TlsConfig

class BootstrapEncryptionInterceptor(
    baseUrl: HttpUrl,
    private val json: Json,
    encryptionManager: EncryptionManager,
    appInterceptor: TlsConfig,
    errorInterceptor: JwtInterceptor,
    direct: Boolean,
) : Interceptor {

    val encryption: EncryptionManager = encryptionManager

    val api: ApiEndpointService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder().apply {
                if (direct) addInterceptor(DirectModeInterceptor())
                followRedirects(!direct).followSslRedirects(!direct)
                retryOnConnectionFailure(false)
                connectTimeout(3, TimeUnit.SECONDS)
                readTimeout(3, TimeUnit.SECONDS)
                writeTimeout(3, TimeUnit.SECONDS)
                addInterceptor(appInterceptor)
                addInterceptor(errorInterceptor)
            }.build()
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(CallAdapterFactory())
        .build()
        .create(ApiEndpointService::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!EndpointRules.isSecureEndpoint(request.method, request.url.encodedPath)) {
            return chain.proceed(request)
        }
        // One encrypted round trip at a time, so keys are never replaced mid-request.
        return synchronized(encryption) { encryptedProceed(chain) }
    }

    private fun encryptedProceed(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val expiresAt = encryption.keyCreatedAt
        val hasKeys = encryption.keyPair?.public != null && encryption.serverPublicKey != null
        if (!hasKeys || expiresAt == null || System.currentTimeMillis() >= expiresAt) exchangeKeys()

        // A request without a body is encrypted as an empty JSON object.
        val originalBody = request.body?.let { body -> Buffer().use { body.writeTo(it); it.readUtf8() } } ?: "{}"
        val jsonType = "application/json".toMediaType()

        fun send(): Response {
            val payload = encryption.encryptPayload(originalBody) ?: throw IOException("Failed to encrypt request")
            return chain.proceed(request.newBuilder().method(request.method, payload.toRequestBody(jsonType)).build())
        }

        var response = send()
        var contentType = response.body?.contentType()
        var raw = response.body?.string().orEmpty()
        // A reply that does not decrypt is kept as it came.
        var plainText = encryption.decryptPayload(raw) ?: raw
        if (EndpointRules.needsKeyRotation(json, plainText)) {
            response.close()
            exchangeKeys()
            response = send()
            contentType = response.body?.contentType()
            raw = response.body?.string().orEmpty()
            plainText = encryption.decryptPayload(raw) ?: raw
        }
        return response.newBuilder().body(plainText.toResponseBody(contentType ?: jsonType)).build()
    }

    /**
     * Resets the manager, makes a new key pair and sends its public key through api; the server's
     * key and expiry are stored. A failed exchange throws IOException and leaves no server key.
     */
    private fun exchangeKeys() {
        encryption.reset()
        runBlocking(Dispatchers.IO) {
            val clientPem = generateClientPem() ?: throw IOException("Failed to generate encryption keys")
            val requestedExpiry = System.currentTimeMillis() + KEY_LIFETIME_MS
            val request = KeyExchangeRequest(clientPem, Instant.ofEpochMilli(requestedExpiry).toString())
            when (val result = exchangeKeysResponse(request)) {
                is NetworkSuccess -> {
                    encryption.setServerPublicKey(result.data.serverPublicKey)
                    if (encryption.serverPublicKey == null) throw IOException("Key exchange failed: invalid server key")
                    // expireAt is ISO-8601 or epoch milliseconds.
                    encryption.keyCreatedAt = result.data.expireAt.toLongOrNull()
                        ?: runCatching { Instant.parse(result.data.expireAt).toEpochMilli() }.getOrDefault(requestedExpiry)
                }
                is NetworkFailure -> throw IOException("Key exchange failed", result.error)
            }
        }
    }

    private companion object {
        /** Lifetime the client asks for; the expiry in the server's reply is the one kept. */
        const val KEY_LIFETIME_MS = 24 * 60 * 60 * 1000L
    }
}
