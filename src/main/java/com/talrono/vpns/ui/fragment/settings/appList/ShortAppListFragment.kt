/*
 * Shows a short list of installed apps, each with a switch, plus a master switch, and keeps the
 * chosen package names in the view model's app preferences. A switch toggle in the adapter updates
 * the selected set, the row's flags and a shared preference, then posts the row index so the row
 * is redrawn. The observers feed the list, the master switch state and single-row refreshes. Only
 * user-pressed changes on the master switch reach the view model, and that listener is removed
 * when the view is destroyed.
 */
package com.talrono.vpns.ui.fragment.settings.appList

import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.extension.addDividerWithLastAndMargin
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentShortAppListBinding
import com.talrono.vpns.ui.adapter.settings.InstalledAppsAdapter
import com.talrono.vpns.ui.fragment.base.BaseNavFragmentWithViewModel
import com.talrono.vpns.viewModel.fragment.settings.appList.ShortAppListViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ShortAppListFragment :
    BaseNavFragmentWithViewModel<FragmentShortAppListBinding, ShortAppListViewModel>(
        FragmentShortAppListBinding::inflate
    ), CompoundButton.OnCheckedChangeListener {

    private val shortAppListViewModel: ShortAppListViewModel by viewModels()

    override fun getViewModel(): ShortAppListViewModel = shortAppListViewModel

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached whenever
     * the view is recreated; the callback reads the view model only when a switch is toggled.
     */
    private val allAppsAdapter =
        InstalledAppsAdapter { notificationModel: InstalledAppModel, isChecked: Boolean ->
            val packageName = notificationModel.packageName
            Timber.d("$packageName $isChecked")
            val appPreferences = viewModel.appPreferences
            // The stored set is copied into a mutable one, edited, then written back whole; adding
            // a name already present or removing an absent one leaves it unchanged.
            val selectedAppList = appPreferences.selectedAppList.toMutableSet()
            if (isChecked) {
                selectedAppList.add(packageName)
            } else {
                selectedAppList.remove(packageName)
            }
            // The indication shows only for a checked app while tunneling is off; for example,
            // checked with enableTunneling true gives false.
            notificationModel.isIndicationEnabled = isChecked && !appPreferences.enableTunneling
            notificationModel.isSwitchSelected = isChecked
            appPreferences.selectedAppList = selectedAppList
            // Posts the model's index in the current list so the _updateItemLD observer refreshes
            // just that row; nothing is posted while the list is null.
            viewModel._installedAppsLD.value?.let { apps ->
                viewModel._updateItemLD.postValue(apps.indexOf(notificationModel))
            }
            // Choosing a single app turns off the "all apps" mode
            val preferences = appPreferences.preferences
            // Runs on unchecks as well as checks, whenever enableTunneling is set.
            if (appPreferences.enableTunneling) {
                preferences.edit().putBoolean("isAllAppsEnabled", false).apply()
                viewModel._allAppsEnabledLD.postValue(false)
            }
            // A missing flag reads as false, so no dialog is shown.
            if (preferences.getBoolean("isNowVpnConnected", false)) {
                viewModel.showDialog(
                    viewModel.resources.getString(R.string.warning),
                    viewModel.resources.getString(R.string.reconnect_to_apply_settings)
                )
            }
        }

    override fun setupViews(binding: FragmentShortAppListBinding) {
        binding.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            this.favoritesAppsRecycler.apply {
                this.layoutManager = linearLayoutManager
                this.addDividerWithLastAndMargin()
                this.adapter = allAppsAdapter
            }
        }
    }

    override fun setupInsets(binding: FragmentShortAppListBinding) {
        binding.backButton.applyStatusBarInsetMarginTop()
    }

    override fun initObservers() {
        viewModel._allAppsEnabledLD.observe(viewLifecycleOwner) {
            binding.switchView.isChecked = it
        }

        viewModel._installedAppsLD.observe(viewLifecycleOwner) { apps ->
            allAppsAdapter.submitList(apps)
        }

        viewModel._updateItemLD.observe(viewLifecycleOwner) { position ->
            allAppsAdapter.notifyItemChanged(position, Any())
        }
    }

    override fun initListener(binding: FragmentShortAppListBinding) {
        binding.apply {
            showAllApps.singleClickListener {
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_shortAppListFragment_to_fullAppListFragment))
            }
            backButton.singleClickListener {
                viewModel.navigateBack()
            }
            switchView.setOnCheckedChangeListener(this@ShortAppListFragment)
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // isPressed filters out changes set from code, such as the _allAppsEnabledLD observer
        // setting isChecked, so those changes are not sent back to the view model.
        if (button?.isPressed == true) {
            viewModel.onSwitchChanged(isChecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the switch so it no longer calls back after the view is
        // gone.
        binding.switchView.setOnCheckedChangeListener(null)
    }

}
