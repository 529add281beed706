/*
 * Serializable request body carrying a referral code, which stays reassignable after construction.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class ReferralPartnerRequest(
    var code: String,
)
