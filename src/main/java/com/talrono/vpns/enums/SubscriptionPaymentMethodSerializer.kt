/*
 * Builds a kotlinx enum serializer for SubscriptionPaymentMethod in which the first entry encodes
 * as "1" and the second as "2", matched by declaration order, with no entry or class annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.enums

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object SubscriptionPaymentMethodSerializer : () -> Any {
    override fun invoke(): Any {
        return createAnnotatedEnumSerializer(
            "com.talrono.vpns.enums.SubscriptionPaymentMethod", SubscriptionPaymentMethod.entries.toTypedArray(),
            arrayOf("1", "2"),
                arrayOfNulls<Array<Annotation>>(2), null)
    }
}
