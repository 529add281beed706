/*
 * The full app list screen's callbacks, one class with a kind number: 0 the back button, 1 the
 * search query (to filterApps), 2 the observer of the filtered apps (to the adapter), 3 the coach
 * mark event, 4 the list state, 5 the split-tunnel flag (to the switch, without firing its
 * listener, which the screen keeps in splitTunnelListener for this).
 */
package unnamed

import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.databinding.FragmentFullAppListBinding
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment

class FullAppListCallbacks(
    private val fragment: FullAppListFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.navigateBack()
            1 -> viewModel.filterApps(value as String?)
            2 -> fragment.adapter.submitList(value as List<InstalledAppModel>)
            // the coach mark is shown by CoachMarks/CoachMarkView (not in the build), as on home;
            // the list state is never set by the view model
            3, 4 -> Unit
            else -> {
                val binding = fragment.binding as FragmentFullAppListBinding
                binding.materialSwitch.setOnCheckedChangeListener(null)
                binding.materialSwitch.isChecked = value as Boolean
                binding.materialSwitch.setOnCheckedChangeListener(fragment.splitTunnelListener)
            }
        }
    }
}
