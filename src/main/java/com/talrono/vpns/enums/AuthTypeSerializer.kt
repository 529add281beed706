package com.talrono.vpns.enums

import androidx.core.app.NavUtils

/**
 * Built from every AuthType entry; the string repeats the enum's qualified name.
 */
internal object AuthTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return NavUtils.createSimpleEnumSerializer("com.talrono.vpns.enums.AuthType", AuthType.entries.toTypedArray())
    }
}
