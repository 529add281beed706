/*
 * Differ of the read notifications list (MessageAdapter): a message row is the same row while its
 * message id is, a date header while its text is.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.talrono.vpns.core.entity.recyclerView.MessageRecyclerItem

object NotificationDiffCallback : DiffUtil.ItemCallback<MessageRecyclerItem>() {

    override fun areItemsTheSame(oldItem: MessageRecyclerItem, newItem: MessageRecyclerItem): Boolean =
        when {
            oldItem is MessageRecyclerItem.MessageItem && newItem is MessageRecyclerItem.MessageItem ->
                oldItem.message.id == newItem.message.id
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: MessageRecyclerItem, newItem: MessageRecyclerItem): Boolean =
        oldItem == newItem
}
