/*
 * Shows one settings row with a name and a description. A tap sends the item's type to onClickItem
 * through singleClickListener, which is set again on each bind so it tracks the current item.
 */
package com.talrono.vpns.ui.adapter.viewHolders.settings

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemSettingTextBinding

class TextSettingViewHolder(
    val binding: ItemSettingTextBinding,
    val onClickItem: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: SettingsRecyclerItem.TextSettingOption) {
        binding.apply {
            featureDescription.text = item.description
            featureName.text = item.name
            rootView.singleClickListener { onClickItem(item.type) }
        }
    }
}
