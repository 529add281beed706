/*
 * The push-token API: registers the device's Firebase token with the backend.
 */
package unnamed

import com.talrono.vpns.core.entity.request.NotificationTokenRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {

    @POST("v7/users/updateToken")
    suspend fun updateToken(@Body request: NotificationTokenRequest): NetworkResult<BaseResponse, ErrorResponse>
}
