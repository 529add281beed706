package com.talrono.vpns.ui.adapter.viewHolders.account

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem
import com.talrono.vpns.databinding.ItemProfileDeviceListBinding
import com.talrono.vpns.ui.adapter.account.DeviceListAdapter

/**
 * The account screen's device block: the device count and the nested device list, whose adapter
 * ProfileAdapter attaches when it creates the holder.
 */
class ProfileDeviceListViewHolder(
    val binding: ItemProfileDeviceListBinding,
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: ProfileRecyclerItem.DeviceListItem) {
        binding.deviceCountTextView.text = item.deviceList.size.toString()
        (binding.deviceRecycler.adapter as? DeviceListAdapter)?.submitList(item.deviceList)
    }
}
