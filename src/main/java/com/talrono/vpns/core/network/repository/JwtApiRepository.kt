/*
 * Requests tokens from the server through the service that ApiProvider supplies, and runs every
 * call on the IO dispatcher. Each of the three methods makes one request per attempt. On a
 * ProxyRequiredError it waits ten seconds and calls itself again, so callers only ever receive a
 * response of some other type.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.network.ApiProvider
import com.talrono.vpns.core.network.core.NetworkResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JwtApiRepository(val apiProvider: ApiProvider) {


    suspend fun getUserZendeskToken(): NetworkResponse = withContext(Dispatchers.IO) {
        // The service is fetched again on every attempt, so a retry uses whatever ApiProvider
        // returns at that moment.
        val tokenService = apiProvider.provideJwtApiService()
        val response = tokenService.getUserZendeskToken()
        // Wait and retry while the server asks for a proxy
        if (response is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            // The recursion has no attempt cap. A server that keeps answering ProxyRequiredError
            // suspends the caller indefinitely, with one request every ten seconds.
            return@withContext getUserZendeskToken()
        }
        return@withContext response
    }

    suspend fun guestApiToken(fingerprint: String): NetworkResponse = withContext(Dispatchers.IO) {
        val tokenService = apiProvider.provideJwtApiService()
        val response = tokenService.guestApiToken(fingerprint)
        if (response is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            return@withContext guestApiToken(fingerprint)
        }
        return@withContext response
    }


    /**
     * This uses the same wait-and-retry loop as the other methods, and the refresh token string is
     * passed unchanged to every attempt.
     */
    suspend fun refreshToken(refreshToken: String): NetworkResponse = withContext(Dispatchers.IO) {
        val tokenService = apiProvider.provideJwtApiService()
        val response = tokenService.refreshToken(refreshToken)
        if (response is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            return@withContext refreshToken(refreshToken)
        }
        return@withContext response

    }


}
