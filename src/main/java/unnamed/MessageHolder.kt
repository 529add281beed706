package unnamed

import com.talrono.vpns.core.entity.response.notifications.Message

/**
 * The message a news thread detail screen was opened with (its "message" argument).
 */
class MessageHolder(val message: Message)
