/*
 * Serializable reply extending BaseResponse, with a required paymentId and a url that defaults to
 * null when absent.
 */
package com.talrono.vpns.core.entity.response.subscription

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriptionResponse(
    val paymentId: String,
    val url: String? = null,
): BaseResponse()
