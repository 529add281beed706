/*
 * Builds a kotlinx enum serializer for DeviceType whose first four entries encode as "0" to "3".
 * The null fifth name keeps that constant's own name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.enums

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object DeviceTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return createAnnotatedEnumSerializer(
            "com.talrono.vpns.enums.DeviceType", DeviceType.entries.toTypedArray(),
            arrayOf("0", "1", "2", "3", null),
                arrayOfNulls<Array<Annotation>>(5), null)
    }
}
