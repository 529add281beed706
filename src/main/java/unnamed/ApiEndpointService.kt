/*
 * Retrofit API of the bootstrap client (BootstrapClient.provideBootstrapApi): the API Light route
 * list that Bootstrap saves, the versions call the required-update check reads, and the key
 * exchange BootstrapEncryptionInterceptor runs. Paths are those of the main API (VpnApi2,
 * EndpointRules); the route list's path is not in the sources.
 */
package unnamed

import com.talrono.vpns.core.entity.request.KeyExchangeRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.KeyExchangeResponse
import com.talrono.vpns.core.entity.response.VersionsResponse
import com.talrono.vpns.core.entity.response.bootstrap.ApiEndpointsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiEndpointService {

    @GET("v7/endpoints")
    suspend fun getEndpoints(): NetworkResult<ApiEndpointsResponse, ErrorResponse>

    @GET("v7/servers/versions")
    suspend fun getVersions(): NetworkResult<VersionsResponse, ErrorResponse>

    @POST(EndpointRules.KEY_EXCHANGE_PATH)
    suspend fun exchangeKeys(@Body request: KeyExchangeRequest): NetworkResult<KeyExchangeResponse, ErrorResponse>
}
