/*
 * Cancelable dialog that shows a title and description from its view model, observing both in
 * onBuildDialog. The button dismisses it, and it can be cancelled. The layout (dialog_info) shares
 * the error dialog's view names.
 */
package com.talrono.vpns.ui.dialog.info

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.info.InfoDialogViewModel
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogInfoBinding
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase

class InfoDialog : HiltDialogFragmentBase<DialogInfoBinding>(
    DialogInfoBinding::inflate, 7.toByte()
) {
    private val viewModel by viewModels<InfoDialogViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel


    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)
        isCancelable = true

        with(viewModel) {
            // Both observers use the dialog fragment as owner, so each new value replaces the
            // current text while that lifecycle is active.
            title.observe(this@InfoDialog) { binding.errorTitleLabel.text = it }
            description.observe(this@InfoDialog) { binding.errorDetailsLabel.text = it }
        }
        with(binding) {
            okButton.singleClickListener { dismiss() }
        }
    }
}
