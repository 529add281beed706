/*
 * Adapts a device row click into a View listener that forwards the bound item to its holder.
 */
package com.talrono.vpns.ui.adapter.viewHolders.device

import android.view.View
import devices.DeviceItem

internal class DeviceClickHandler(
    private val holder: DevicesViewHolder,
    private val item: DeviceItem,
) : (View) -> Unit {
    override fun invoke(it: View) = holder.onDeviceClick(item)
}
