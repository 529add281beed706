package unnamed

import com.talrono.vpns.core.entity.response.notifications.Message

/**
 * The messages the read-notifications screen was opened with (its "notifications" argument), null
 * when none were passed.
 */
class MessagesHolder(val messages: Array<Message>?)
