/*
 * Serializable reply to subscription creation: a required paymentId plus an optional url.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriptionResponse(
    val paymentId: String,
    val url: String? = null,
) : BaseResponse()
