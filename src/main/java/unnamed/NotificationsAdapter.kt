/*
 * The notifications screen's list: news thread rows (a message each, NotificationViewHolder), the
 * server-notifications summary row (NotificationsViewHolder, with a badge counting its messages)
 * and the support chat row (NotificationChatViewHolder). The row type is the item's
 * MessageItemType. The first callback gets the summary and chat rows, the second a news thread's
 * message.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.NotificationItemDiffer
import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.databinding.ItemNotificationBinding
import com.talrono.vpns.databinding.ItemNotificationsThreadBinding
import com.talrono.vpns.databinding.ItemWriteSupportBinding
import com.talrono.vpns.enums.MessageItemType
import com.talrono.vpns.ui.adapter.viewHolders.notifications.NotificationChatViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.notifications.NotificationViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.notifications.NotificationsViewHolder

class NotificationsAdapter(
    private val onItemClick: (MessageAdapterItem) -> Unit,
    private val onMessageClick: (Message) -> Unit,
) : ListAdapter<MessageAdapterItem, RecyclerView.ViewHolder>(NotificationItemDiffer.INSTANCE) {

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (MessageItemType.entries[viewType]) {
            MessageItemType.NEWS_THREAD -> NotificationViewHolder(
                ItemNotificationBinding.bind(inflater.inflate(R.layout.item_notification, parent, false)),
                onMessageClick,
            )
            MessageItemType.NOTIFICATION -> NotificationsViewHolder(
                ItemNotificationsThreadBinding.bind(inflater.inflate(R.layout.item_notifications_thread, parent, false)),
                onItemClick,
            )
            MessageItemType.PROFILE_OPTION -> NotificationChatViewHolder(
                ItemWriteSupportBinding.bind(inflater.inflate(R.layout.item_write_support, parent, false)),
                onItemClick,
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            // a news thread row always carries its message (NotificationsMainViewModel builds it so)
            is NotificationViewHolder -> holder.bind(item.messageObject!!)
            is NotificationsViewHolder -> holder.bind(item)
            is NotificationChatViewHolder -> holder.bind(item)
        }
    }
}
