/*
 * Models a decoded server response carrying version, update, referral, points, price, blocked-site
 * and shared-link data.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the JSON or decoding fails; SerialName maps keys like
 * 1mPoints, which are invalid as Kotlin names.
 */
@Serializable
data class VersionsResponse(
    val build: String = "",
    val version: String = "",
    val url: String = "",
    val isUpdateRequired: Boolean = false,
    @SerialName("baseReferalUrl") val baseReferralUrl: String,
    @SerialName("1mPoints") val m1Points: Float,
    @SerialName("6mPoints") val m6Points: Float,
    @SerialName("12mPoints") val m12Points: Float,
    val pointsBonus: Float,
    @SerialName("1mPrice") val m1Price: Long?= null,
    @SerialName("6mPrice") val m6Price: Long?= null,
    @SerialName("12mPrice") val m12Price: Long?= null,
    val blockedSites: List<String> = emptyList(),
    val sharedLinks: SharedLinks? = null
) : BaseResponse() {

    /**
     * Both links default to null, so missing keys still decode.
     */
    @Serializable
    data class SharedLinks(
        val mainSiteUrl: String? = null,
        val appDownloadUrl: String? = null
    )
}
