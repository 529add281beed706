/*
 * Serializable request body that sends a notification token under the JSON keys
 * "notificationToken" and "id".
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "android" and 0 defaults are left out of the JSON unless the Json instance encodes defaults.
 */
@Serializable
data class NotificationTokenRequest(
    @SerialName("notificationToken")
    val token: String,
    val platform: String = "android",
    @SerialName("id")
    val userId: Int = 0,
)
