/*
 * Row kinds of the messages screen. The adapter's view type is the ordinal: 0 a message row, 1 a
 * profile option row, 2 the notification group row. id is matched against Message.type.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.Serializable

@Serializable
enum class MessageItemType(val id: Int) {
    NEWS_THREAD(1),
    PROFILE_OPTION(3),
    NOTIFICATION(2)
}
