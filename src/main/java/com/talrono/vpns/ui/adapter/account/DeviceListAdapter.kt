package com.talrono.vpns.ui.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.DeviceItemDiffer
import com.talrono.vpns.core.entity.model.AccountDeviceModel
import com.talrono.vpns.core.entity.response.Device
import com.talrono.vpns.databinding.ItemDeviceListBinding
import com.talrono.vpns.ui.adapter.viewHolders.account.DeviceListViewHolder

/**
 * The account's device rows (item_device_list through DeviceListViewHolder); a tap on a row's
 * delete icon hands its device to onDeviceClick. Rows are compared by DeviceItemDiffer.
 */
class DeviceListAdapter(
    private val onDeviceClick: (Device) -> Unit,
) : ListAdapter<AccountDeviceModel, DeviceListViewHolder>(DeviceItemDiffer.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListViewHolder =
        DeviceListViewHolder(
            ItemDeviceListBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_device_list, parent, false)
            ),
            onDeviceClick,
        )

    override fun onBindViewHolder(holder: DeviceListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
