@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.enums

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object ProfileTariffSerializer : () -> Any {
    override fun invoke(): Any {
        // The eleven names pair with ProfileTariff entries by index, so keep both orders aligned.
        return createAnnotatedEnumSerializer(
            "com.talrono.vpns.enums.ProfileTariff", ProfileTariff.entries.toTypedArray(),
            arrayOf("premium", "trial", "trial_expired", "trial_blocked", "free", "guest", "blocked", "premium_expired", "adv", "Invalid platform", "banned"),
                arrayOfNulls<Array<Annotation>>(11), null)
    }
}
