/*
 * Serializable result holding an id and a subscription status, with optional cancellation details.
 */
package com.talrono.vpns.core.entity.response

import com.talrono.vpns.core.entity.response.subscription.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val id: String,
    val status: Status,
    @SerialName("cancellation_details")
    val cancellationDetails: CancellationDetails? = null
)
