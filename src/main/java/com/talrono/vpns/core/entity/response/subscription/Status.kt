/*
 * Payment status read by kotlinx.serialization; each constant is read from and written as the
 * lowercase string named in its SerialName.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Status {
    @SerialName("succeeded")
    SUCCEEDED,
    @SerialName("waiting_for_capture")
    WAITING_FOR_CAPTURE,
    @SerialName("canceled")
    CANCELED,
    @SerialName("pending")
    PENDING
}
