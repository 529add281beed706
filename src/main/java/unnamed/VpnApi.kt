/*
 * Declares two suspending HTTP endpoints: a token GET and a scan POST with a request body. Each
 * returns a NetworkResult of success or ErrorResponse.
 */
package unnamed

import com.talrono.vpns.core.entity.request.ScanQrRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.TokenResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body

interface VpnApi {

    @GET("v7/zendesk/token")
    suspend fun fetchZendeskToken(): NetworkResult<TokenResponse, ErrorResponse>

    @POST("/scan-qr")
    suspend fun scanQr(@Body request: ScanQrRequest): NetworkResult<BaseResponse, ErrorResponse>
}
