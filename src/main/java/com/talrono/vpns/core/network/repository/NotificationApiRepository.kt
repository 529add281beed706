/*
 * Sends a notification token request to the server on the IO dispatcher, and repeats it every ten
 * seconds while the response is a ProxyRequiredError. The service is created lazily: the first
 * call builds it from provideRetrofit and stores it on ApiProvider's notificationApiService field,
 * so later calls and retries reuse that instance.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.NotificationTokenRequest
import com.talrono.vpns.core.network.ApiProvider
import com.talrono.vpns.core.network.ApiService.NotificationApiService
import com.talrono.vpns.core.network.core.NetworkResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NotificationApiRepository(val apiProvider: ApiProvider) {

    /**
     * Returns the cached service if the field is set. If the field is null, it creates one with
     * Retrofit and stores it on ApiProvider before returning it.
     */
    private fun getApiService(): NotificationApiService {
        return when (val service = apiProvider.notificationApiService) {
            null -> {
                val retrofit = apiProvider.provideRetrofit()
                val networkService = retrofit.create(NotificationApiService::class.java)
                apiProvider.notificationApiService = networkService
                networkService
            }

            else -> service
        }
    }

    suspend fun sendNotificationToken(request: NotificationTokenRequest): NetworkResponse =
        withContext(Dispatchers.IO) {
            val response = getApiService().sendNotificationToken(request)
            // Wait and retry while the server asks for a proxy
            if (response is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                // Each retry passes the same request object, and there is no attempt limit. Only a
                // response that is not a ProxyRequiredError ends the loop.
                return@withContext sendNotificationToken(request)
            }
            return@withContext response
        }

}
