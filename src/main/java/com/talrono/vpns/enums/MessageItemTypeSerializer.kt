package com.talrono.vpns.enums

import androidx.core.app.NavUtils

/**
 * Built from every MessageItemType entry; the string repeats the enum's qualified name.
 */
internal object MessageItemTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return NavUtils.createSimpleEnumSerializer("com.talrono.vpns.enums.MessageItemType", MessageItemType.entries.toTypedArray())
    }
}
