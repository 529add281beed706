/*
 * Builds a kotlinx.serialization enum serializer for Status that reads and writes the lowercase
 * wire names listed here. The file suppression allows calling the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.core.entity.response

import com.talrono.vpns.core.entity.response.subscription.Status
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object StatusSerializerInitializer : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Names are matched to Status.entries by position, so this array must follow the enum's
   * declaration order.
   */
  override fun invoke(): Any? = createAnnotatedEnumSerializer(
    "com.talrono.vpns.core.entity.response.Status",
    Status.entries.toTypedArray(),
    arrayOf(
      "succeeded",
      "waiting_for_capture",
      "canceled",
      "pending",
    ),
    arrayOf<Array<Annotation>?>(null, null, null, null),
    null,
  )
}
