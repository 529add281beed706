/*
 * Binds one account device row. The current device shows an online marker with no action, and
 * every other device shows a delete icon that passes its Device to deviceDeleteClick. The text
 * line formats the device model, or its name, together with the device id.
 */
package com.talrono.vpns.ui.adapter.viewHolders.account

import androidx.recyclerview.widget.RecyclerView

import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.AccountDeviceModel
import com.talrono.vpns.core.entity.response.Device
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemDeviceListBinding

class DeviceListViewHolder(
    private val binding: ItemDeviceListBinding,
    private val deviceDeleteClick: (Device) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(model: AccountDeviceModel) {
        if (model.isSelfDevice) {
            binding.icDelete.setImageResource(R.drawable.ic_device_online)
            // Clearing the listener matters because holders are recycled, so a delete listener set
            // for another device's row would otherwise stay on this one.
            binding.icDelete.setOnClickListener(null)
        } else {
            binding.icDelete.setImageResource(R.drawable.ic_delete_device)
            binding.icDelete.singleClickListener { deviceDeleteClick.invoke(model.device) }
        }
        // Falls back to the device name only when the model is null, so an empty model string is
        // still used.
        val deviceName = model.device.userDeviceModel ?: model.device.userDeviceName
        binding.deviceNameTextView.text = String.format(
            binding.rootView.context.getString(R.string.account_device_name_f), deviceName, model.device.id
        )
    }
}
