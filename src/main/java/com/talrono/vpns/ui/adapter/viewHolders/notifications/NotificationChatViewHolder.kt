/*
 * Binds a support-chat row from a MessageAdapterItem. It shows the title, the subtitle, an
 * optional online icon and the item icon. Taps anywhere on the row call onItemClick with that
 * item.
 */
package com.talrono.vpns.ui.adapter.viewHolders.notifications

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemWriteSupportBinding

class NotificationChatViewHolder (
    private val binding: ItemWriteSupportBinding,
    private val onItemClick: (MessageAdapterItem) -> Unit
): RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: MessageAdapterItem) {

        with(binding) {
            // Visibility is set in both branches so a recycled row does not keep the online icon
            // of a previous item.
            if (item.iconOnline != null) {
                icOnline.setImageResource(item.iconOnline)
                icOnline.isVisible = true
            } else {
                icOnline.isVisible = false
            }
            messageTitle.text = item.title
            messageBody.text = item.subTitle
            // The icon is replaced only when the item provides one.
            item.icon?.let {
                notificationIcon.setImageResource(it)
            }
            rootView.singleClickListener { onItemClick.invoke(item) }
        }

    }

}
