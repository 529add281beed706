/*
 * Answer to a payment-link request (Wata or YooKassa): the page the user is sent to for paying.
 */
package com.talrono.vpns.core.entity.response.subscription

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class WataCreateLinkResponse(
    val paymentUrl: String = "",
) : BaseResponse()
