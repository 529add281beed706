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
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentDevicesBinding
import com.talrono.vpns.viewModel.fragment.account.devices.DevicesViewModel
import unnamed.BaseInjectedFragment
import unnamed.MultiTypeListAdapter
import unnamed.applyTopInset
import unnamed.setClickListener

class DevicesFragment : BaseInjectedFragment<DevicesViewModel, FragmentDevicesBinding>(
    FragmentDevicesBinding::inflate
) {
    override val viewModel: DevicesViewModel by viewModels()

    /**
     * Each row callback passes the tapped item to onDeviceLogout. Because viewModel is resolved
     * lazily, creating this field does not touch the view model until a row is actually tapped.
     */
    private val adapter = MultiTypeListAdapter { viewModel.onDeviceLogout(it) }

    override fun onViewCreatedHook() {
        setFragmentResultListener("question_result") { _, bundle -> viewModel.onQuestionResult(bundle) }
    }

    override fun setupListeners(binding: FragmentDevicesBinding) {
        val purchaseView = binding.purchaseView
        // Visible only while the dashboard is the current destination
        val currentEntry = findNavController().currentBackStackEntry
        purchaseView.visibility =
            if (currentEntry != null && currentEntry.destination.id == R.id.dashboardFragment) View.VISIBLE else View.GONE
        setClickListener({ viewModel.onPurchaseClick(it) }, purchaseView)
        setClickListener({ dismiss() }, binding.backButton)
        // The view model is told about the sign-out before the screen is dismissed.
        setClickListener({ viewModel.onSignOutClick(); dismiss() }, binding.signOutButton)
    }

    override fun setupViews() {
        with(viewModel) {
            devicesLiveData.observe(viewLifecycleOwner) { adapter.setItems(it) }
            summaryText.observe(viewLifecycleOwner) { binding!!.tvDescription.text = it }
            deviceInfo.observe(viewLifecycleOwner) { binding!!.tvDeviceInfo.text = it }
            // The sign-out button is shown only while hasMultipleDevices is true. When it is
            // false, GONE hides the button and it takes no layout space.
            hasMultipleDevices.observe(viewLifecycleOwner) {
                binding!!.signOutButton.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun configureTopBar(binding: FragmentDevicesBinding) {
        binding.backButton.applyTopInset()
    }

    override fun configureBottomBar(binding: FragmentDevicesBinding) {
        binding.devicesList.apply {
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
