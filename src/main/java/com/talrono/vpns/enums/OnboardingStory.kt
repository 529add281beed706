/*
 * Onboarding pages: a title, one or more text resources and a background image. A story with more
 * than one text is passed on as an integer ArrayList.
 */
package com.talrono.vpns.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talrono.vpns.R

enum class OnboardingStory(
    @JvmField @StringRes val title: Int,
    @JvmField val texts: List<Int>,
    @JvmField @DrawableRes val background: Int
) {
    A_LOT_OF_SERVERS(
        R.string.onboarding_servers_title,
        arrayListOf(R.string.onboarding_servers_text),
        R.drawable.bg_onboarding_servers
    ),
    UNLIMITED_SECURITY_TRAFFIC(
        R.string.onboarding_traffic_title,
        arrayListOf(R.string.onboarding_traffic_text),
        R.drawable.bg_onboarding_traffic
    ),
    WHY_PREMIUM_BETTER(
        R.string.onboarding_premium_title,
        arrayListOf(R.string.onboarding_premium_text_1, R.string.onboarding_premium_text_2, R.string.onboarding_premium_text_3),
        R.drawable.bg_onboarding_premium
    )
}
