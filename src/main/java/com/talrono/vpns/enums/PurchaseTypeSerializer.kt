package com.talrono.vpns.enums

import androidx.core.app.NavUtils

/**
 * Built from every PurchaseType entry; the string repeats the enum's qualified name.
 */
internal object PurchaseTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return NavUtils.createSimpleEnumSerializer("com.talrono.vpns.enums.PurchaseType", PurchaseType.entries.toTypedArray())
    }
}
