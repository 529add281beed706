/*
 * Builds, on each invoke, a kotlinx enum serializer for ProfileMenuType, returned as Any, that
 * writes entries under their constant names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.enums

import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object ProfileMenuTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return createSimpleEnumSerializer("com.talrono.vpns.enums.ProfileMenuType", ProfileMenuType.entries.toTypedArray())
    }
}
