/*
 * Serializable request body holding a notification's title and body text.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSendRequest(
    val title: String,
    val body: String,
)
