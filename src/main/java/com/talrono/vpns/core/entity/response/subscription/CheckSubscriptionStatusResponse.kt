/*
 * Serializable response extending BaseResponse that carries one required result value.
 */
package com.talrono.vpns.core.entity.response.subscription

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class CheckSubscriptionStatusResponse(val result: Result): BaseResponse()
