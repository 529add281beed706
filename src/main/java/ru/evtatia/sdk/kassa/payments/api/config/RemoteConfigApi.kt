/*
 * Fetches remote configuration through Retrofit, sending the caller's language as Accept-Language
 * and returning the decoded body wrapped in a Result.
 */
package ru.evtatia.sdk.kassa.payments.api.config

import kotlin.Result
import retrofit2.http.GET
import retrofit2.http.Header
import ru.evtatia.sdk.kassa.payments.api.model.config.GetConfigResponse

internal interface RemoteConfigApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path the base URL has.
     */
    @GET("/api/merchant-profile/v1/remote-config/msdk")
    suspend fun getConfig(
        @Header("Accept-Language") acceptLanguage: String
    ): Result<GetConfigResponse>
}
