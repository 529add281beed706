/*
 * Copies a subscription state item into the card's views on each bind. The item supplies
 * ready-made text and flags, so the holder does no formatting or decisions of its own.
 */
package com.talrono.vpns.ui.adapter.viewHolders.account

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem
import com.talrono.vpns.databinding.ItemProfileSubscriptionBinding

/**
 * The account screen's subscription card: remaining time (value and label), title, description
 * and the leading lightning icon.
 */
class ProfileSubscriptionViewHolder(
    val binding: ItemProfileSubscriptionBinding,
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: ProfileRecyclerItem.SubscriptionStateItem) {
        with(binding) {
            daysLeftTextView.text = item.remainingValue
            daysTextView.text = item.remainingLabel
            // Both remaining-time views follow one flag, so the value and its label show or hide
            // together; their text is set even when they are hidden.
            daysLeftTextView.isVisible = item.showRemainingTime
            daysTextView.isVisible = item.showRemainingTime
            premiumLabel.text = item.titleTextLabel
            priceDetailsTextView.text = item.descriptionTextLabel
            icLightning.isVisible = item.showLeadingIcon
        }
    }
}
