/*
 * Routes a compound button's checked change to one of three handlers, chosen by kind. Kind 0
 * updates the selection of the Chip's group and then calls the Chip's own listener. Kind 1 saves
 * the split-tunnel flag and rebuilds the app lists. Every other kind forwards to ud5.a.
 */
package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment

class CheckedChangeListener(
    private val target: Any,
    private val kind: Byte
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        when (kind) {
            0.toByte() -> {
                target as Chip
                val z1 = Chip.z
                val listener = target.l
                if (listener != null) {
                    ((listener as CheckedListenerHolder).group as CheckedGroup).let {
                        // Checking or unchecking reports whether anything changed, and
                        // notifyChanged runs only when it did. Unchecking receives the group's
                        // required flag.
                        if (if (z) it.check(target) else it.uncheck(
                                target,
                                it.required
                            )
                        ) it.notifyChanged()
                    }
                }
                val onCheckedChangeListener = target.k
                // Runs after the group update, so this listener sees the group already changed.
                onCheckedChangeListener?.onCheckedChanged(button, z)
            }
            1.toByte() -> {
                target as FullAppListFragment
                val model = target.viewModel
                val splitTunnelEnabled = model.appPreferences.isSplitTunnelEnabled()
                val editor = splitTunnelEnabled.preferences.edit()
                editor.putBoolean(splitTunnelEnabled.key, z)
                editor.apply()
                val isNowVpnConnected = model.appPreferences.isNowVpnConnected()
                // The dialog is shown only while the VPN is connected. The message texts come from
                // resource ids.
                if (isNowVpnConnected) {
                    val title = model.resources2.getString(2132017944)
                    val message = model.resources2.getString(2132017876)
                    model.showDialog(title, message)
                }
                // Example: an app on the excluded list ends with switch false and not blocked. A
                // non-excluded app with z true while disconnected keeps its switch and becomes
                // blocked. With z false, every app gets both flags false.
                val list = model.installedApps.map { app ->
                    val isExcluded = AppPackageLists.russianPackages.contains(app.packageName)
                    val updatedSwitch = if (!isExcluded && z) app.isSwitchSelected else false
                    val isVpnBlocked = !isExcluded && !isNowVpnConnected && z
                    app.copy(isSwitchSelected = updatedSwitch, isVpnBlocked = isVpnBlocked)
                }
                // The rebuilt list goes through U0 with ItemComparator(12) before it replaces
                // installedApps.
                val map = kotlin.collections.a.U0(ItemComparator(12.toByte()), list)
                model.installedApps = map
                // filteredApps gets a new copy of each item instead of the same instances held in
                // installedApps.
                model.filteredApps.update(model.installedApps.map { it.copy() })
            }
            else -> {
                yads.ud5.a(target as Invokable, button, z)
            }
        }
    }
}
