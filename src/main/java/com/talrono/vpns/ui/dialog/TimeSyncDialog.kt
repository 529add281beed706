/*
 * Shows the time-mismatch dialog with TimeSyncDialogViewModel. Its two clicks go to
 * DateSettingsAction: code 0 for the close image and code 1 for the action button, which
 * first opens the system date settings.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.DialogTimeSyncBinding
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase
import androidx.appcompat.app.AlertDialog.Builder as mc3
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.DateSettingsAction

/**
 * Date/time mismatch alert dialog
 */
class TimeSyncDialog : HiltDialogFragmentBase<DialogTimeSyncBinding>(DialogTimeSyncBinding::inflate, 11.toByte()) {

    val viewModel: TimeSyncDialogViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onBuildDialog(builder: mc3, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)

        // The clicks are attached while the dialog is built, not in onViewCreated, so the binding
        // must already exist by onBuildDialog.
        binding.closeImage.singleClickListener { DateSettingsAction(this, 0).invoke(it) }

        binding.actionButton.singleClickListener { DateSettingsAction(this, 1).invoke(it) }
    }
}
