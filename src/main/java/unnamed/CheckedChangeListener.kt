/*
 * Routes a compound button's checked change to one of three handlers, chosen by kind. Kind 1 saves
 * the split-tunnel flag and rebuilds the app lists. Kind 0 (the Chip's group selection) and the
 * other kinds (ud5.a) are library roles R8 merged in; they are in CheckedChangeListenerLibraryRoles.
 */
package unnamed

import com.talrono.vpns.R
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment

class CheckedChangeListener(
    private val target: Any,
    private val kind: Byte
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        when (kind) {
            1.toByte() -> {
                target as FullAppListFragment
                val model = target.getViewModel()
                val splitTunnelEnabled = model.appPreferences.isSplitTunnelEnabled
                val editor = splitTunnelEnabled.preferences.edit()
                editor.putBoolean(splitTunnelEnabled.key, z)
                editor.apply()
                val isNowVpnConnected = model.appPreferences.isNowVpnConnected
                // The dialog is shown only while the VPN is connected. The message texts come from
                // resource ids.
                if (isNowVpnConnected) {
                    val title = model.resources.getString(R.string.warning)
                    val message = model.resources.getString(R.string.app_selection_warn)
                    model.showDialog(title, message)
                }
                // Example: an app on the excluded list ends with switch false and not blocked. A
                // non-excluded app with z true while disconnected keeps its switch and becomes
                // blocked. With z false, every app gets both flags false.
                val list = model.installedApps.map { app ->
                    val isExcluded = AppPackageLists.russianPackages.contains(app.packageName)
                    val updatedSwitch = if (!isExcluded && z) app.isSwitchSelected else false
                    val isVpnBlocked = !isExcluded && !isNowVpnConnected && z
                    app.copy(isSwitchSelected = updatedSwitch, isSwitcherEnabled = isVpnBlocked)
                }
                // The rebuilt list is sorted by name (as the view model sorts it) before it replaces
                // installedApps.
                val map = list.sortedBy { it.name }
                model.installedApps = map
                // filteredApps gets a new copy of each item instead of the same instances held in
                // installedApps.
                model.filteredApps.postValue(model.installedApps.map { it.copy() })
            }
        }
    }
}
