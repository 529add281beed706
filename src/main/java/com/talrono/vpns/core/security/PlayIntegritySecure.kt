/*
 * Obtains Play Integrity tokens through the Standard API and caches the last one in
 * AppPreferences. prepareTokenProvider installs App Check's Play Integrity provider factory. It
 * then warms up a provider asynchronously, and that provider is stored only when
 * the task succeeds. provideToken reuses the cached token while its stored date has not passed;
 * otherwise it asks requestToken for a new token and saves it. Failures come back as the
 * exception's text rather than being thrown.
 */
package com.talrono.vpns.core.security

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

/**
 * Provides a Play Integrity API Token for device integrity verification.
 *
 * @param context The application context.
 * */
class PlayIntegritySecure(context: Context, private val preferences: AppPreferences) {

    private val integrityManager = IntegrityManagerFactory.createStandard(context)

    /**
     * Stays null until the prepare task's success listener runs; while it is null, requestToken
     * yields no token.
     */
    private var tokenProvider: StandardIntegrityTokenProvider? = null

    /**
     * Prepares an integrity token provider to be used for integrity verification.
     *
     * Call this method first to pre-warm an integrity token provider.
     */
    fun prepareTokenProvider() {

        // registers the integrity token source in the shared store: App Check's Play Integrity
        // provider factory replaces the one installed before
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())

        val request = PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(CLOUD_PROJECT_NUMBER).build()

        // The task completes later, so tokenProvider may still be null when this method returns,
        // and a failure leaves it null.
        integrityManager
            .prepareIntegrityToken(request)
            .addOnSuccessListener { tokenProvider = it }
            .addOnFailureListener { }
    }

    /**
     * Returns the stored token while it is still valid, otherwise requests a new one.
     *
     * @return The token, or the text of the error if none could be obtained.
     */
    suspend fun provideToken(): String {
        val token = preferences.lastToken
        // lastTokenDate works as an expiry timestamp: the token is reused while that date is at or
        // after now. This method writes only lastToken, never the date.
        if (token != null && preferences.lastTokenDate >= System.currentTimeMillis()) {
            return preferences.lastToken
                ?: "Some error when token should exist and not exist at now. Shit happens!"
        }
        // When requestToken gives back neither a token nor an exception, e.toString() on null
        // returns the text "null".
        val (r, e) = requestToken()
        return if (r != null) {
            preferences.lastToken = r
            r
        } else e.toString()
    }

    /**
     * Fetches an integrity token.
     *
     * @return `Pair<Token, Exception>`
     */
    suspend fun requestToken(): Pair<String?, Exception?> {

        if (tokenProvider == null) {
            prepareTokenProvider()
        }

        // Returns (null, null) when the provider is not ready yet, for example right after an
        // asynchronous prepare has only just started.
        val integrityTokenProvider = tokenProvider ?: return null to null

        val standardIntegrityTokenRequest = StandardIntegrityTokenRequest.builder().build()

        val task = integrityTokenProvider.request(standardIntegrityTokenRequest)

        // Any failure of the request task is logged and returned as the second element, so callers
        // never see it thrown.
        return try {
            val token = task.await().token()
            Timber.d("PlayIntegrity token received")
            token to null
        } catch (e: Exception) {
            Timber.e(e)
            null to e
        }
    }

    companion object {
        private const val CLOUD_PROJECT_NUMBER = 629875730276L
    }
}
