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

interface SubscriptionApi {

    /**
     * Both this call and createUkassaLink return WataCreateLinkResponse, so callers read the link
     * result in the same way for either one.
     */
    @HttpPost("v7/users/subWataCreateLink")
    suspend fun createWataLink(@BodyParam subTypeRequest: SubTypeRequest): NetworkResult<WataCreateLinkResponse, ErrorResponse>

    @HttpPost("v7/users/addReferralSubscription")
    suspend fun addReferralSubscription(@BodyParam subTypeRequest: SubTypeRequest): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * Unlike the other POSTs, this one sends an IdRequest instead of a SubTypeRequest.
     */
    @HttpPost("v7/users/removeRecurrent")
    suspend fun removeRecurrent(@BodyParam idRequest: IdRequest): NetworkResult<BaseResponse, ErrorResponse>

    @HttpPost("v7/users/subUkassaCreate")
    suspend fun createUkassaLink(@BodyParam subTypeRequest: SubTypeRequest): NetworkResult<WataCreateLinkResponse, ErrorResponse>

    @HttpGet("v7/users/subHistory")
    suspend fun getSubscriptionHistory(): NetworkResult<SubscriptionHistoryResponse, ErrorResponse>

    /**
     * This call returns only a BaseResponse.
     */
    @HttpPost("v7/users/addHuaweiSubscription")
    suspend fun addHuaweiSubscription(@BodyParam huaweiTokenRequest: HuaweiTokenRequest): NetworkResult<BaseResponse, ErrorResponse>
}
