/*
 * Serializable reply to a subscription status check, holding one required result.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class CheckSubscriptionStatusResponse(
   val result: Result,
) : BaseResponse()
