package com.talrono.vpns.ui.adapter.viewHolders.notifications

import android.text.format.DateUtils

import androidx.recyclerview.widget.RecyclerView

import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.notifications.Message
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemNotificationBinding

class NotificationViewHolder(
    private val binding: ItemNotificationBinding,
    private val onItemClick: (Message) -> Unit
): RecyclerView.ViewHolder(binding.rootView) {

    fun bind(message: Message) {

        with (binding) {
            messageTitle.text = message.title

            // Bodies over 70 characters keep the first 69 plus "...", so a 100-character body
            // shows as 72 characters.
            messageBody.text = if (message.body.length > 70) {
                message.body.subSequence(0, 69).toString() + "..."
            } else {
                message.body
            }
            // Relative time such as "5 minutes ago"; the message time is in seconds
            // Multiplying by 1000 gives the milliseconds DateUtils expects, so 90 seconds
            // becomes 90000; the span is measured against the current time.
            messageDate.text = DateUtils.getRelativeTimeSpanString(message.time * 1000).toString()
            // Both branches set an image so a recycled row never keeps the previous message's read
            // state.
            if (message.read) {
                notificationIcon.setImageResource(R.drawable.ic_notification_read)
            } else {
                notificationIcon.setImageResource(R.drawable.ic_notification_unread)
            }
            rootView.singleClickListener { onItemClick.invoke(message) }
        }
    }
}
