/*
 * Holds one message-list row as a flat record: type picks the row kind, and optional fields a row
 * does not use stay null.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.enums.MessageItemType

data class MessageAdapterItem(
    val type: MessageItemType,
    var messageObject: Message? = null,
    val icon: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val iconOnline: Int? = null,
    var notificationList: List<Message>? = null
)
