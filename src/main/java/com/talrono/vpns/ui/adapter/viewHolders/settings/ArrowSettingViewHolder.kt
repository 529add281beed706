/*
 * Shows one settings row with a name and an arrow. Tapping the row passes the item's type, not the
 * item itself, to onClickItem through singleClickListener.
 */
package com.talrono.vpns.ui.adapter.viewHolders.settings

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemSettingArrowBinding

class ArrowSettingViewHolder(
    val binding: ItemSettingArrowBinding,
    val onClickItem: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: SettingsRecyclerItem.ArrowSettingOption) {
        binding.apply {
            featureName.text = item.name
            rootView.singleClickListener { onClickItem(item.type) }
        }
    }
}
