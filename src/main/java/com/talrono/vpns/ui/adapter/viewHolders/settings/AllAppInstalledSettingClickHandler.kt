/*
 * Click listener for an app list setting row that passes only the item's value, not the whole
 * item, to the holder.
 */
package com.talrono.vpns.ui.adapter.viewHolders.settings

import android.view.View
import appsettings.AppListSettingItem

internal class AllAppInstalledSettingClickHandler(
    private val holder: AllAppInstalledSettingViewHolder,
    private val item: AppListSettingItem
) : (View) -> Unit {
    override fun invoke(it: View) = holder.onItemClick(item.value)
}
