/*
 * Shows the settings screen as a vertical RecyclerView list fed by SettingViewModel. Item taps go
 * from the adapter to the view model, which answers through three LiveData streams the fragment
 * observes: the item list, navigation directions and messages shown as toasts. The adapter belongs
 * to the fragment rather than to the view, so it is detached when the view is destroyed.
 */
package com.talrono.vpns.ui.fragment.settings

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.settings.SettingViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.FragmentSettingsBinding
import unnamed.ItemDiffCallback
import unnamed.SettingsAdapter
import unnamed.attachFragmentHost
import unnamed.click
import unnamed.hideLoading
import unnamed.showMessage

class SettingFragment : BaseInjectedFragment<FragmentSettingsBinding, SettingViewModel>(SettingsInflater, 18) {

    private val settingViewModel: SettingViewModel by viewModels()

    private val mainHostViewModel: MainHostViewModel by activityViewModels()

    /**
     * Built once per fragment instance, so it outlives view recreation; each tapped item goes to
     * the view model, and its reactions come back through the observers in setupViews.
     */
    private val settingsAdapter = SettingsAdapter(ItemDiffCallback(14)) { item ->
        settingViewModel.onItemSelected(item)
    }

    override fun getViewModel(): BaseViewModel = settingViewModel

    override fun setupListeners(viewBinding: FragmentSettingsBinding) {
        click({}, viewBinding.icon)
    }

    override fun setupViews() {
        with(settingViewModel) {
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed;
            // submitList diffs each new list against the current one using ItemDiffCallback.
            settingItems.observe(viewLifecycleOwner) { items ->
                settingsAdapter.submitList(items)
            }

            navigationEvents.observe(viewLifecycleOwner) { direction ->
                navigateTo(direction)
            }

            messageEvents.observe(viewLifecycleOwner) { message ->
                toast(message)
            }
        }
    }

    override fun configureTopBar(viewBinding: FragmentSettingsBinding) {
        hideLoading(viewBinding.icon)
        showMessage(viewBinding.recyclerView)
    }

    override fun configureBottomBar(viewBinding: FragmentSettingsBinding) {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            attachFragmentHost()
            adapter = settingsAdapter
        }
    }

    override fun onDestroyView() {
        // Clears the adapter so the long-lived adapter does not stay attached to the destroyed
        // RecyclerView; this runs before super.onDestroyView().
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
