/*
 * Answer to the subscription history request: the user's past payments, in the order the server sends them.
 */
package com.talrono.vpns.core.entity.response.subscription

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionHistoryResponse(
    val history: List<SubsHistoryItem> = emptyList(),
) : BaseResponse()
