/*
 * Initializes the Zendesk Chat SDK each time this class is constructed and acts as its JWT
 * authenticator. When the SDK calls getToken, a token is fetched through the VPN API adapter and
 * reported to the completion callback, as the token on success or as an error on failure.
 */
package com.talrono.vpns.core.helper

import android.content.Context
import com.zendesk.logger.Logger
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import zendesk.chat.Chat
import zendesk.chat.JwtAuthenticator
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.VpnApiAdapter

class ZendeskInitHelper(context: Context, val jwtApiRepository: VpnApiAdapter) :
    JwtAuthenticator {
    init {
        Chat.INSTANCE.init(
            context,
            "YOUR_ZENDESK_ACCOUNT_KEY",
            "YOUR_ZENDESK_APP_ID"
        )
        Logger.loggable = false
    }

    override fun getToken(completion: JwtAuthenticator.JwtCompletion?) {
        Timber.d("Zendesk JWT getToken begin.")
        // The Zendesk SDK expects the token synchronously, so the request blocks here
        runBlocking {
            val response = jwtApiRepository.fetchZendeskToken()
            // A response that is neither NetworkSuccess nor NetworkFailure matches neither branch,
            // so the completion is never called.
            if (response is NetworkSuccess) {
                completion?.onTokenLoaded(response.data.token)
                Timber.d("Zendesk JWT token provided")

            } else if (response is NetworkFailure) {
                Timber.e(response.error)
                completion?.onError()
                Timber.d("Zendesk JWT error " + response.body)
            }
        }
    }
}
