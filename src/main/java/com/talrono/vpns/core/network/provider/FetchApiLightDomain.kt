/*
 * Downloads an encrypted config from a fixed storage URL on the IO dispatcher, decrypts it with
 * aesHelper and parses it as S3Model with json. Its apiLightUrl is normalized, saved to
 * preferences.updateCheckLightUrl and returned. A failed response, an oversized body, or a blank
 * or rejected URL gives null. Network, decryption and parse exceptions are not caught here.
 */
package com.talrono.vpns.core.network.provider

import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.core.entity.model.S3Model
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun DomainProviderImpl.recoverApiLightDomainForUpdate(): String? = withContext(Dispatchers.IO) {
    val s3Url = Endpoints.S3_CONFIG_URL

    // No proxy, no redirects, no retries and a five-second limit on the whole call keep the
    // attempt short and tied to the fixed host.
    val fastClient = OkHttpClient.Builder()
        .proxy(Proxy.NO_PROXY)
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    val request = Request.Builder().url(s3Url).build()

    fastClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return@use null
        // Reject payloads larger than 1 MiB.
        val bytes = response.peekBody(1_048_577).bytes()
        // Peeking one byte past the limit makes any larger body arrive as exactly 1_048_577 bytes,
        // which this check rejects.
        if (bytes.size > 1_048_576) return@use null

        val decryptedJson = aesHelper.decryptS3(bytes)
        val parsed = json.decodeFromString<S3Model>(decryptedJson)
        val newUrl = parsed.apiLightUrl?.trim() ?: return@use null
        if (newUrl.isEmpty()) return@use null

        val u = newUrl.trim()
        val parsedUrl = (if (u.contains("://")) u else "https://$u").toHttpUrlOrNull()
        // Only HTTPS URLs without embedded credentials are accepted.
        val normalized = parsedUrl
            ?.takeIf { it.isHttps && it.username.isEmpty() && it.password.isEmpty() }
            ?.toString()
        if (normalized == null) return@use null
        // Only a URL that passed every check is persisted.
        preferences.updateCheckLightUrl = normalized
        normalized
    }
}
