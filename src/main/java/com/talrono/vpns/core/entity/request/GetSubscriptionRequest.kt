/*
 * Serializable request body that carries a single payment identifier string.
 */
package com.talrono.vpns.core.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GetSubscriptionRequest(
    val paymentId: String
)
