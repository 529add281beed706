/*
 * Serializable request body that sends a referral partner's address under the JSON key "email".
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class AddReferralPartnerRequest(
    @SerialName("email")
    val partnerEmail: String,
)
