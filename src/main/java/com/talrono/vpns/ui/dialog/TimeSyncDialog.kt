/*
 * Shows the time-mismatch dialog with TimeSyncDialogViewModel. Its two clicks go to
 * TimeSyncDialogActions: code 0 for the close image and code 1 for the action button.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.DialogTimeSyncBinding
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase
import unnamed.TimeSyncDialogActions
import unnamed.debouncedClick
import unnamed.mc3

/**
 * Date/time mismatch alert dialog
 */
class TimeSyncDialog : HiltDialogFragmentBase<DialogTimeSyncBinding>(DialogTimeSyncBinding::inflate) {

    private val viewModel: TimeSyncDialogViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onBuildDialog(builder: mc3, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)

        // The clicks are attached while the dialog is built, not in onViewCreated, so the binding
        // must already exist by onBuildDialog.
        debouncedClick(TimeSyncDialogActions(this, 0), binding.closeImage)

        debouncedClick(TimeSyncDialogActions(this, 1), binding.actionButton)
    }
}
