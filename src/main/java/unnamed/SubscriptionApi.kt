/*
 * Declares subscription endpoints under v7/users. Every call suspends and returns a NetworkResult
 * that carries either the typed success body or an ErrorResponse. Five calls are POSTs that send a
 * request body, and the history call is a GET with no body.
 */
package unnamed

import com.talrono.vpns.core.entity.request.HuaweiTokenRequest
import com.talrono.vpns.core.entity.request.IdRequest
import com.talrono.vpns.core.entity.request.SubTypeRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.subscription.SubscriptionHistoryResponse
import com.talrono.vpns.core.entity.response.subscription.WataCreateLinkResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body

interface SubscriptionApi {

    /**
     * Both this call and createUkassaLink return WataCreateLinkResponse, so callers read the link
     * result in the same way for either one.
     */
    @POST("v7/users/subWataCreateLink")
    suspend fun createWataLink(@Body subTypeRequest: SubTypeRequest): NetworkResult<WataCreateLinkResponse, ErrorResponse>

    @POST("v7/users/addReferralSubscription")
    suspend fun addReferralSubscription(@Body subTypeRequest: SubTypeRequest): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * Unlike the other POSTs, this one sends an IdRequest instead of a SubTypeRequest.
     */
    @POST("v7/users/removeRecurrent")
    suspend fun removeRecurrent(@Body idRequest: IdRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/subUkassaCreate")
    suspend fun createUkassaLink(@Body subTypeRequest: SubTypeRequest): NetworkResult<WataCreateLinkResponse, ErrorResponse>

    @GET("v7/users/subHistory")
    suspend fun getSubscriptionHistory(): NetworkResult<SubscriptionHistoryResponse, ErrorResponse>

    /**
     * This call returns only a BaseResponse.
     */
    @POST("v7/users/addHuaweiSubscription")
    suspend fun addHuaweiSubscription(@Body huaweiTokenRequest: HuaweiTokenRequest): NetworkResult<BaseResponse, ErrorResponse>
}
