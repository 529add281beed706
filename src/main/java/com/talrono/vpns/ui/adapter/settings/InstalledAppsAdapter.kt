package com.talrono.vpns.ui.adapter.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.AllInstalledAppsDiffer
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.databinding.ItemAllInstalledAppBinding

/**
 * The full app list's rows (item_all_installed_app): the installed-apps kind of the R8-merged
 * unnamed.MultiTypeListAdapter, which the other screens' kinds keep out of the build. A row shows
 * the app's name and icon (the platform gallery icon when it has none) and its switch; a switch
 * change hands the row's app and the new state to onSwitchChange.
 */
class InstalledAppsAdapter(
    private val onSwitchChange: (InstalledAppModel, Boolean) -> Unit,
) : ListAdapter<InstalledAppModel, InstalledAppsAdapter.Holder>(AllInstalledAppsDiffer.INSTANCE) {

    class Holder(val binding: ItemAllInstalledAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            ItemAllInstalledAppBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_all_installed_app, parent, false)
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = getItem(position)
        with(holder.binding) {
            nameApp.text = app.name
            if (app.icon != null) {
                appIcon.setImageBitmap(app.icon)
            } else {
                appIcon.setImageResource(android.R.drawable.ic_menu_gallery)
            }
            // the listener is dropped while the row's state is set, so binding fires no change
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = app.isSwitchSelected
            switchView.isEnabled = app.isSwitcherEnabled
            switchView.setOnCheckedChangeListener { _, checked -> onSwitchChange(app, checked) }
        }
    }
}
