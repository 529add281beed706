/*
 * A response holding notification messages and an unread count, serialized with
 * kotlinx.serialization.
 */
package com.talrono.vpns.core.entity.response.notifications

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(
    val messages: List<Message>,
    val unread: Int,
) : BaseResponse()
