/*
 * Shows the settings screen as a vertical RecyclerView list fed by SettingViewModel. Item taps go
 * from the adapter to the view model, which answers through three LiveData streams the fragment
 * observes: the item list, navigation directions and messages shown as toasts. The adapter belongs
 * to the fragment rather than to the view, so it is detached when the view is destroyed.
 */
package com.talrono.vpns.ui.fragment.settings

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentSettingsBinding
import com.talrono.vpns.ui.adapter.SettingsAdapter
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.settings.SettingViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel

class SettingFragment : BaseInjectedFragment(SettingsInflater, 18) {

    private val settingViewModel: SettingViewModel by viewModels()

    private val mainHostViewModel: MainHostViewModel by activityViewModels()

    /**
     * Built once per fragment instance, so it outlives view recreation; each tapped item goes to
     * the view model, and its reactions come back through the observers in setupViews.
     */
    // the list has no switch rows (SettingViewModel builds text and arrow rows only)
    private val settingsAdapter = SettingsAdapter({ _, _ -> }) { item ->
        settingViewModel.onItemSelected(item)
    }

    override fun getViewModel(): BaseViewModel = settingViewModel

    override fun setupListeners(viewBinding: ViewBinding) {
        (viewBinding as FragmentSettingsBinding).icon.singleClickListener { settingViewModel.navigateBack() }
    }

    override fun setupViews() {
        with(settingViewModel) {
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed;
            // submitList diffs each new list against the current one using ItemDiffCallback.
            settingItems.observe(viewLifecycleOwner) { items ->
                settingsAdapter.submitList(items)
            }

            navigationEvents.observe(viewLifecycleOwner) { direction ->
                settingViewModel.navigateTo(direction as NavDirections)
            }

            messageEvents.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        viewBinding as FragmentSettingsBinding
        viewBinding.icon.applyStatusBarInsetMarginTop()
        viewBinding.recyclerView.applyNavigationBarInsetMarginBottom()
    }

    override fun configureBottomBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentSettingsBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = settingsAdapter
        }
    }

    override fun onDestroyView() {
        // Clears the adapter so the long-lived adapter does not stay attached to the destroyed
        // RecyclerView; this runs before super.onDestroyView().
        (binding as FragmentSettingsBinding).recyclerView.adapter = null
        super.onDestroyView()
    }
}
