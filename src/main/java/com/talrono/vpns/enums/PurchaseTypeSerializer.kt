/*
 * Builds, on each invoke, a kotlinx enum serializer for PurchaseType, returned as Any, that writes
 * entries under their constant names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.enums

import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object PurchaseTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return createSimpleEnumSerializer("com.talrono.vpns.enums.PurchaseType", PurchaseType.entries.toTypedArray())
    }
}
