/*
 * Dialog with a single back button. A tap goes to QrCodeGenerateViewModel, which replies with a
 * DismissDialog event that closes the dialog. HiltDialogFragmentBase inflates the binding and gets
 * the view model through provideViewModel.
 */
package com.talrono.vpns.ui.dialog.qr

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogQrCodeGenerateBinding
import com.talrono.vpns.viewModel.dialog.qr.QrCodeGenerateViewModel
import com.talrono.vpns.viewModel.dialog.qr.onBtnBackClicked
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase

class QrCodeGenerateDialog(): HiltDialogFragmentBase<DialogQrCodeGenerateBinding>(DialogQrCodeGenerateBinding::inflate, 8.toByte()) {

    private val viewModel by viewModels<QrCodeGenerateViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel


    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)

        viewModel.dialogEvent.observe(this) {
            when (it) {
                QrCodeGenerateDialogEventType.DismissDialog -> dismiss()
            }
        }

        // The base's onBuildDialog has inflated the binding, so the view exists here.
        viewModel.qrCodeEvent.observe(this) {
            binding.qrCodeImage.setImageBitmap(it)
        }

        binding.btnBack.singleClickListener {
            viewModel.onBtnBackClicked()
        }
    }
}
