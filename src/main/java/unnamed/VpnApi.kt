/*
 * Declares two suspending HTTP endpoints: a token GET and a scan POST with a request body. Each
 * returns a NetworkResult of success or ErrorResponse.
 */
package unnamed

import com.talrono.vpns.core.entity.request.ScanQrRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.TokenResponse

interface VpnApi {

    @HttpGet("v7/zendesk/token")
    suspend fun fetchZendeskToken(): NetworkResult<TokenResponse, ErrorResponse>

    @HttpPost("/scan-qr")
    suspend fun scanQr(@BodyParam request: ScanQrRequest): NetworkResult<BaseResponse, ErrorResponse>
}
