/*
 * Immutable referral offer data: plan name, two counts, a boolean type, SKU.
 */
package com.talrono.vpns.core.entity.model

data class ReferralProposal (
        val planName: String,
        val count: Int,
        val myPointsCount: Int,
        val type: Boolean,
        val sku: String
    )
