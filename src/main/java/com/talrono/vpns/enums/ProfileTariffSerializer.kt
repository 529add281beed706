package com.talrono.vpns.enums

import androidx.core.app.NavUtils

internal object ProfileTariffSerializer : () -> Any {
    override fun invoke(): Any {
        // The eight names pair with ProfileTariff entries by index, so keep both orders aligned.
        return NavUtils.createAnnotatedEnumSerializer(
            "com.talrono.vpns.enums.ProfileTariff", ProfileTariff.entries.toTypedArray(),
            arrayOf("premium", "trial", "free", "guest", "blocked", "blockedPremium", "Invalid platform", "banned"),
                arrayOfNulls<Array<Annotation>>(8) )
    }
}
