/*
 * A list row's switch change handed to the screen's view model: kind 4 is the full app list (an
 * installed app turned on or off for the split tunnel).
 */
package unnamed

import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment

class AdapterCallback(
    private val fragment: FullAppListFragment,
    private val kind: Int,
) : (InstalledAppModel, Boolean) -> Unit {

    override fun invoke(app: InstalledAppModel, checked: Boolean) {
        fragment.getViewModel().onAppStateChange(app, checked)
    }
}
