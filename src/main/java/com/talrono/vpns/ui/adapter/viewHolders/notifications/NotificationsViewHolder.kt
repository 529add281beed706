/*
 * Binds a notification thread row and puts a Material badge on badgeCard showing how many
 * notifications the thread holds. The holder remembers the badge it attached. Each bind first
 * detaches that badge before it may attach a new one, so badges do not stack when RecyclerView
 * reuses the holder for another item.
 */
package com.talrono.vpns.ui.adapter.viewHolders.notifications

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemNotificationsThreadBinding

class NotificationsViewHolder(
    private val binding: ItemNotificationsThreadBinding,
    private val onItemClick: (MessageAdapterItem) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Null whenever no badge from this holder is on badgeCard.
     */
    private var attachedBadge: BadgeDrawable? = null

    fun bind(item: MessageAdapterItem) {

        with(binding) {
            messageTitle.text = item.title
            messageBody.text = item.subTitle
            item.icon?.let {
                notificationIcon.setImageResource(it)
            }
            attachedBadge?.let { BadgeUtils.detachBadgeDrawable(it, badgeCard) }
            attachedBadge = null
            // A null list shows no badge, while an empty list still attaches a badge with number
            // 0.
            item.notificationList?.let {
                val badge = BadgeDrawable.create(rootView.context).apply {
                    number = it.size.coerceAtLeast(0)
                }
                BadgeUtils.attachBadgeDrawable(badge, badgeCard)
                attachedBadge = badge
            }

            rootView.singleClickListener { onItemClick.invoke(item) }
        }

    }

}
