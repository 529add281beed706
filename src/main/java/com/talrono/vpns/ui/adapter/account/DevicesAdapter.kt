/*
 * The pick list of DisableDevicesDialogFragment (no file held it): the account's other devices in
 * item_device_list rows; a tap on a row hands its item to onItemClick, which flips the item's
 * isSelected. The row's icon tells the states apart: the delete mark for a picked device, the
 * online mark for one that stays.
 */
package com.talrono.vpns.ui.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.DeviceModel
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemDeviceListBinding

class DevicesAdapter(
    private val onItemClick: (DeviceModel) -> Unit,
) : ListAdapter<DeviceModel, DevicesAdapter.DeviceViewHolder>(DIFF) {

    class DeviceViewHolder(val binding: ItemDeviceListBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(
            ItemDeviceListBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_device_list, parent, false)
            )
        )

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)
        val device = item.device
        holder.binding.deviceNameTextView.text = String.format(
            holder.itemView.context.getString(R.string.account_device_name_f),
            device.userDeviceModel ?: device.userDeviceName, device.id
        )
        holder.binding.icDelete.setImageResource(
            if (item.isSelected) R.drawable.ic_delete_device else R.drawable.ic_device_online
        )
        holder.itemView.singleClickListener { onItemClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DeviceModel>() {
            override fun areItemsTheSame(oldItem: DeviceModel, newItem: DeviceModel) =
                oldItem.device.id == newItem.device.id

            override fun areContentsTheSame(oldItem: DeviceModel, newItem: DeviceModel) =
                oldItem == newItem
        }
    }
}
