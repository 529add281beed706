/*
 * Builds an OauthV2Repository by creating an API client from the context, an optional base URL and
 * a debug flag, then pairing its OAuth API with the caller's token supplier.
 */
package ru.evtatia.sdk.auth.api.oauth

import android.content.Context
import ru.evtatia.sdk.auth.api.createOauthV2ApiClient

object OauthV2RepositoryProvider {

    /**
     *  creates repository
     */
    fun create(
        context: Context,
        baseUrl: String? = null,
        isDebugMode: Boolean,
        getToken: () -> String
    ): OauthV2Repository {
        val client = context.createOauthV2ApiClient(baseUrl, isDebugMode)
        return OauthV2RepositoryImpl(
            api = client.oauthV2Api,
            getToken = getToken
        )
    }
}
