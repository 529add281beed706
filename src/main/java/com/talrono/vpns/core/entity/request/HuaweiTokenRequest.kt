/*
 * Serializable request body that pairs a purchase token with a subscription identifier.
 */
package com.talrono.vpns.core.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HuaweiTokenRequest(val purchaseToken: String, val subscriptionId : String)
