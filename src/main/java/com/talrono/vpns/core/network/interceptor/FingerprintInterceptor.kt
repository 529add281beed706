/*
 * Adds a "fingerprint" header to every outgoing OkHttp request except the request that fetches the
 * fingerprint. If no fingerprint is stored yet, the interceptor blocks the current thread, fetches
 * one through the repository and saves it to preferences before building the header. The
 * fingerprint request itself passes through unchanged, so fetching the value does not loop back
 * into this interceptor. The repository comes through a Provider and is only resolved when a fetch
 * is needed.
 */
package com.talrono.vpns.core.network.interceptor

import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.core.preferences.AppPreferences
import kotlin.coroutines.EmptyCoroutineContext
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class FingerprintInterceptor(
    val appPreferences: AppPreferences,
    val vpnSatoshiRepository: Provider<VpnSatoshiRepository>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url.toUrl().toString()
        // This is a substring match on the full URL, so any URL containing this path skips the
        // header.
        val isFingerprintRequest = requestUrl.contains("v2/servers/getFingerprint")
        val request = if (!isFingerprintRequest) {
            // runBlocking holds the OkHttp thread until the block finishes, including any network
            // fetch.
            runBlocking(EmptyCoroutineContext) {
                if (appPreferences.fingerprint.isNullOrEmpty()) {
                    /**
                     * If the FINGERPRINT has not been stored yet,
                     * we request it before proceeding.
                     */
                    Timber.d("FINGERPRINT_EMPTY")
                    when (val result = vpnSatoshiRepository.get().getFingerprint()) {
                        is NetworkSuccess -> {
                            appPreferences.fingerprint = result.data.fingerprint
                        }
                        is NetworkFailure -> {
                            // A failure is only logged, and the original request still goes ahead.
                            Timber.e(result.error)
                        }
                    }
                    // The old header is removed first so exactly one fingerprint header is sent.
                    // If the fetch failed and the value is still null, toString sends the text
                    // "null".
                    chain.request().newBuilder().removeHeader(FINGERPRINT)
                        .addHeader(FINGERPRINT, appPreferences.fingerprint.toString()).build()
                } else {
                    chain.request().newBuilder().removeHeader(FINGERPRINT)
                        .addHeader(FINGERPRINT, appPreferences.fingerprint.toString()).build()
                }
            }
        } else {
            /**
             * If we are already trying to get FINGERPRINT we do proceed normally.
             * Otherwise, we do recursive calls to get the FINGERPRINT
             */
            chain.request()
        }
        return chain.proceed(request)
    }

    companion object {
        private const val FINGERPRINT = "fingerprint"
    }
}
