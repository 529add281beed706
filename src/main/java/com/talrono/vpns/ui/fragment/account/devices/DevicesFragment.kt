/*
 * Shows the account's device list and lets the user log out a device, sign out or start a
 * purchase. The view model publishes the list, a summary, device info and a hasMultipleDevices
 * flag, which setupViews binds to the views. Row taps, button taps and bundles sent as a
 * "question_result" fragment result all go back to the view model. The adapter is created once per
 * fragment and reattached to the list each time the view is built.
 */
package com.talrono.vpns.ui.fragment.account.devices

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.AccountDeviceModel
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentDevicesBinding
import com.talrono.vpns.ui.adapter.account.DeviceListAdapter
import com.talrono.vpns.viewModel.fragment.account.devices.DevicesViewModel
import unnamed.BaseInjectedFragment

class DevicesFragment : BaseInjectedFragment(
    FragmentDevicesBinding::inflate, 3
) {
    // JVM name kept clear of the base's getViewModel() override below
    @get:JvmName("getScreenViewModel")
    private val viewModel: DevicesViewModel by viewModels()

    override fun getViewModel(): DevicesViewModel = viewModel

    /**
     * Each row callback passes the tapped item to onDeviceLogout. Because viewModel is resolved
     * lazily, creating this field does not touch the view model until a row is actually tapped.
     */
    private val adapter = DeviceListAdapter { viewModel.onDeviceLogout(it) }

    override fun onViewCreatedHook() {
        setFragmentResultListener("question_result") { _, bundle -> viewModel.onQuestionResult(bundle) }
    }

    override fun setupListeners(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentDevicesBinding
        val purchaseView = binding.purchaseView
        // Visible only while the dashboard is the current destination
        val currentEntry = findNavController().currentBackStackEntry
        purchaseView.visibility =
            if (currentEntry != null && currentEntry.destination.id == R.id.dashboardFragment) View.VISIBLE else View.GONE
        purchaseView.singleClickListener { viewModel.onPurchaseClick() }
        binding.backButton.singleClickListener { viewModel.navigateBack() }
        // The view model asks which devices to sign out; the ask-exit dialog's answer comes back
        // as the "question_result" fragment result.
        binding.signOutButton.singleClickListener { viewModel.onSignOutClick() }
    }

    override fun setupViews() {
        with(viewModel) {
            devicesLiveData.observe(viewLifecycleOwner) { list ->
                adapter.submitList(list.map { AccountDeviceModel(it.device, isSelfDevice = false) })
            }
            summaryText.observe(viewLifecycleOwner) { (binding as FragmentDevicesBinding).tvDescription.text = it }
            deviceInfo.observe(viewLifecycleOwner) {
                (binding as FragmentDevicesBinding).tvDeviceInfo.text = it.toList().joinToString("\n")
            }
            // The sign-out button is shown only while hasMultipleDevices is true. When it is
            // false, GONE hides the button and it takes no layout space.
            hasMultipleDevices.observe(viewLifecycleOwner) {
                (binding as FragmentDevicesBinding).signOutButton.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        (screenBinding as FragmentDevicesBinding).backButton.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(screenBinding: ViewBinding) {
        (screenBinding as FragmentDevicesBinding).devicesList.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property, which would assign that property to itself.
            adapter = this@DevicesFragment.adapter
        }
    }

}
