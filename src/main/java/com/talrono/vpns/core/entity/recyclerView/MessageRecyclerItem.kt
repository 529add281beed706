/*
 * Rows of a message details list, either a message or a time label, each tagged with its
 * MessageDetailsType through the base constructor.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.enums.MessageDetailsType

sealed class MessageRecyclerItem(val type: MessageDetailsType) {
    data class MessageItem(val message: Message) : MessageRecyclerItem(MessageDetailsType.MESSAGE)
    data class TimeItem(val time: String) : MessageRecyclerItem(MessageDetailsType.TIME)
}
