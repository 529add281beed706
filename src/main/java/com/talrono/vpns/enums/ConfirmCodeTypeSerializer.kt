package com.talrono.vpns.enums

import androidx.core.app.NavUtils

/**
 * Built from every ConfirmCodeType entry; the string repeats the enum's qualified name.
 */
internal object ConfirmCodeTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return NavUtils.createSimpleEnumSerializer("com.talrono.vpns.enums.ConfirmCodeType", ConfirmCodeType.entries.toTypedArray())
    }
}
