/*
 * Shows an error title and description from ErrorDialogViewModel. The positive button closes the
 * dialog through the view model; the dialog can also be cancelled by back or an outside tap.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogErrorBinding
import com.talrono.vpns.viewModel.dialog.ErrorDialogViewModel
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase

class ErrorDialog :
    HiltDialogFragmentBase<DialogErrorBinding>(ErrorDialogInflater, 5.toByte()) {

    private val viewModel: ErrorDialogViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Views are wired only after the base class finishes its own setup of the dialog.
     */
    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)
        isCancelable = true
        viewModel.titleText.observe(this) {
            binding.errorTitleLabel.setText(it)
        }
        viewModel.descriptionText.observe(this) {
            binding.errorDetailsLabel.setText(it)
        }
        binding.okButton.singleClickListener {
            viewModel.close()
        }
    }
}
