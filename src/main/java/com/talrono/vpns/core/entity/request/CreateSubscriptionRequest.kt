/*
 * Serializable subscription-creation payload; its fields are private, so outside code sees them
 * only through serialization or the generated toString.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriptionRequest(
    private val price: Double,
    private val currency: String,
    private val subType: String,
    private val paymentToken: String,
    private val paymentMethod: String,
)
