/*
 * Turns a JSON push payload into SilenceDomains and saves its free and premium domain lists to
 * AppPreferences.
 */
package com.talrono.vpns.core.helper

import com.talrono.vpns.core.entity.push.SilenceDomains
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.serialization.json.Json
import timber.log.Timber

class SilenceHelper(
    private val appPreferences: AppPreferences,
    private val json: Json
) {

    // Parses the silence domains from a push message and stores them
    fun onSilenceReceive(message: String?) {
        // A null message is ignored; a payload that fails to decode is only logged, and nothing is
        // stored.
        try {
            if (message != null) {
                val silenceObj = json.decodeFromString<SilenceDomains>(message)
                appPreferences.silenceFreeDomains = silenceObj.domains
                appPreferences.silencePremiumDomains = silenceObj.premiumDomains
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
