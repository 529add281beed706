/*
 * Dialog with a single back button. A tap goes to QrCodeGenerateViewModel, which replies with a
 * DismissDialog event that closes the dialog. HiltDialogFragmentBase inflates the binding and gets
 * the view model through provideViewModel.
 */
package com.talrono.vpns.ui.dialog.qr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogQrCodeGenerateBinding
import com.talrono.vpns.viewModel.dialog.qr.QrCodeGenerateViewModel
import com.talrono.vpns.viewModel.dialog.qr.onBtnBackClicked
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase

class QrCodeGenerateDialog(): HiltDialogFragmentBase(DialogQrCodeGenerateBinding::inflate, 8) {

    private val viewModel by viewModels<QrCodeGenerateViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dialogEvent.observe(this) {
            when (it) {
                QrCodeGenerateDialogEventType.DismissDialog -> dismiss()
            }
        }

        // binding is nullable in the base class and is cast here, so this line needs the view to
        // exist already.
        viewModel.qrCodeEvent.observe(this) {
            (binding as DialogQrCodeGenerateBinding).qrCodeImage.setImageBitmap(it)
        }

        (binding as DialogQrCodeGenerateBinding).btnBack.singleClickListener {
            viewModel.onBtnBackClicked()
        }
    }
}
