/*
 * Subscription record for kotlinx.serialization; JSON keys subPrice and purchaseDateTimeUnix map
 * to price and purchaseDateTime, expireDateTimeUnix may be null, and recurrent and difference
 * become null when missing.
 */
package com.talrono.vpns.core.entity.response.subscription

import com.talrono.vpns.enums.PaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val id: Int,
    val paymentMethod: PaymentMethod,
    @SerialName("subPrice") val price: Float,
    @SerialName("purchaseDateTimeUnix") val purchaseDateTime: Long,
    val expireDateTimeUnix: Long?,
    val status: Boolean,
    val type: String,
    val tariff: String,
    val recurrent: Boolean? = null,
    val difference: Long? = null
)
