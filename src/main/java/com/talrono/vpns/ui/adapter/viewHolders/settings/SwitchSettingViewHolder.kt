package com.talrono.vpns.ui.adapter.viewHolders.settings

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.talrono.vpns.databinding.ItemSettingSwitchBinding

/**
 * Settings row with a switch; a change by the user goes to onSwitchChange with the bound item.
 */
class SwitchSettingViewHolder(
    val binding: ItemSettingSwitchBinding,
    val onSwitchChange: (SettingsRecyclerItem.SwitchSettingOption, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: SettingsRecyclerItem.SwitchSettingOption) {
        binding.switchView.apply {
            // The listener is cleared first, so setting the bound state does not report a change.
            setOnCheckedChangeListener(null)
            isChecked = item.isChecked
            setOnCheckedChangeListener { _, isChecked -> onSwitchChange(item, isChecked) }
        }
    }
}
