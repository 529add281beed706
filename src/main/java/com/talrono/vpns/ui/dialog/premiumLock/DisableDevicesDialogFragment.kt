/*
 * Shows a list of devices whose selection the user toggles, removes the selected ones on confirm,
 * and asks a yes/no question before the all-devices action. State moves through the view model's
 * LiveData: devices fills the adapter, inProgress enables the confirm button, statusText rebinds a
 * range of rows, and exitText and descriptionText set labels. The answer to the question comes
 * back as a fragment result under the key "question" and goes to the view model.
 */
package com.talrono.vpns.ui.dialog.premiumLock

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogDisableDevicesBinding
import com.talrono.vpns.ui.adapter.account.DevicesAdapter
import com.talrono.vpns.viewModel.dialog.premiumLock.DisableDevicesViewModel
import unnamed.AskQuestionArgs
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.DialogListeners

/**
 * On the dialog base unnamed.BaseFragment; its view model comes from the activity's Hilt factory
 * (no Hilt dialog base holds this dialog).
 */
class DisableDevicesDialogFragment : BaseFragment<DialogDisableDevicesBinding>(
    DialogDisableDevicesBinding::inflate
) {

    private val viewModel: DisableDevicesViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * The viewModels() delegate reads this factory lazily, when the view model is first used, so
     * this override decides which factory builds it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    // Toggles the tapped device's selection and refreshes the confirm state and the list
    private val devicesAdapter = DevicesAdapter({ item ->
        val currentDevices = viewModel.devices.value ?: return@DevicesAdapter
        // The flag is flipped on the object already held in devices, and devices is never
        // reassigned, so the devices observer does not fire and the redraw must come from
        // statusText.
        currentDevices.find { it.device.id == item.device.id }?.let { it.isSelected = !it.isSelected }
        // Confirm is enabled while at least one device is selected; for example, with three
        // devices and one toggled on this gives true.
        viewModel.inProgress.value = currentDevices.any { it.isSelected }
        // Marks every row from position 0 as changed; with three devices the observer rebinds
        // positions 0 to 2, since a list changed in place gives submitList nothing new to diff.
        viewModel.statusText.value = Pair(0, currentDevices.size)
    })

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.devicesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = devicesAdapter
        }

        binding.confirmButton.singleClickListener {
            viewModel.removeSelectedDevices()
        }

        binding.disableAllTextView.singleClickListener {
            // The arguments are the question text and the labels for yes and no, built from the
            // application's string resources.
            viewModel.showDialog(AskQuestionArgs(viewModel.getApplication<Application>().getString(R.string.account_sure_delete_all_devices),
                viewModel.getApplication<Application>().getString(R.string.yes),
                viewModel.getApplication<Application>().getString(R.string.no),
                null))
        }

        viewModel.exitText.observe(this) { text ->
            binding.disableAllTextView.text = text
        }

        viewModel.descriptionText.observe(this) { text ->
            binding.descriptionTextView.text = text
        }

        viewModel.devices.observe(this) { items ->
            devicesAdapter.submitList(items)
        }

        viewModel.inProgress.observe(this) { inProgress ->
            binding.confirmButton.isEnabled = inProgress
        }

        viewModel.statusText.observe(this) { statusText ->
            devicesAdapter.notifyItemRangeChanged(statusText.first, statusText.second)
        }

        // The key must match the one the question dialog uses for its result; the bundle goes to
        // the view model unchanged.
        setFragmentResultListener("question") { _, bundle ->
            viewModel.onQuestionResult(bundle)
        }
    }

    override fun provideTheme(): Int {
        return R.style.Theme_AlertDialog_Big
    }

    override fun onBuildDialog(
        builder: AlertDialog.Builder,
        savedInstanceState: Bundle?
    ) {
        super.onBuildDialog(builder, savedInstanceState)

        builder.setOnKeyListener(DialogListeners(1))
    }

}
