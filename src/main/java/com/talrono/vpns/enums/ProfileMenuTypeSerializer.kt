package com.talrono.vpns.enums

import androidx.core.app.NavUtils

/**
 * Built from every ProfileMenuType entry; the string repeats the enum's qualified name.
 */
internal object ProfileMenuTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return NavUtils.createSimpleEnumSerializer("com.talrono.vpns.enums.ProfileMenuType", ProfileMenuType.entries.toTypedArray())
    }
}
