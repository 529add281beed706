/*
 * The user's role as the server names it (TrafficModel.role). Code switches on the ordinal, so the
 * order is fixed.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfileTariff {
    @SerialName("premium")
    PREMIUM,
    @SerialName("trial")
    TRIAL,
    @SerialName("trial_expired")
    TRIAL_EXPIRED,
    @SerialName("trial_blocked")
    TRIAL_BLOCKED,
    @SerialName("free")
    FREE,
    @SerialName("guest")
    GUEST,
    @SerialName("blocked")
    BLOCK,
    @SerialName("premium_expired")
    PREMIUM_EXPIRED,
    @SerialName("adv")
    ADV,
    @SerialName("Invalid platform")
    INVALID_PLATFORM,
    @SerialName("banned")
    BANNED
}
