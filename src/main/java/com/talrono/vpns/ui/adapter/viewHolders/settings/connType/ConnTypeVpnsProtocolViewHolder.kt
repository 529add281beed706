package com.talrono.vpns.ui.adapter.viewHolders.settings.connType

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.ConnTypeRecyclerItem
import com.talrono.vpns.databinding.ItemConnTypeVpnsProtocolBinding

/**
 * Protocol row of the connection-type list; ConnectionTypeAdapter sets the texts and calls
 * bindSelectedState on full and partial binds.
 */
class ConnTypeVpnsProtocolViewHolder(
    val binding: ItemConnTypeVpnsProtocolBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bindSelectedState(item: ConnTypeRecyclerItem.VpnsProtocol) {
        binding.radioButton.isChecked = item.isSelected
        // A locked protocol cannot be chosen, so its radio button is shown disabled.
        binding.radioButton.isEnabled = !item.isLocked
    }
}
