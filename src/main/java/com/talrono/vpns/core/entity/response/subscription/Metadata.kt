/*
 * Serializable record of six required strings; none has a default, so decoding fails if any is
 * missing.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val email: String,
    val fingerprint: String,
    val method: String,
    val paymentToken: String,
    val subscriptionType: String,
    val userId: String
)
