/*
 * Shows a tariff dialog with two buttons: activate premium answers "subscribe", continue with ads
 * answers "continueWithAds" (MainHostFragment listens for both), and each closes the dialog. The
 * builder gets the dialogs' key listener with kind 0, and onStart stretches the window to full
 * width.
 */
package com.talrono.vpns.ui.dialog.tariff

import com.talrono.vpns.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.tariff.ContinueAdvertiseTariffViewModel
import unnamed.BaseViewModel
import com.talrono.vpns.databinding.DialogContinueAdvertiseTariffBinding
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.DialogListeners
import unnamed.HiltDialogFragmentBase

class ContinueAdvertiseTariffDialog : HiltDialogFragmentBase<DialogContinueAdvertiseTariffBinding>(ContinueAdvertiseTariffDialogInflater, 3.toByte()) {
    private val viewModel by viewModels<ContinueAdvertiseTariffViewModel>()
    override fun provideTheme(): Int = R.style.TariffDialogStyle

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        // Base configuration runs first; the key listener set next replaces any the base set.
        super.onBuildDialog(builder, savedInstanceState)
        builder.setOnKeyListener(DialogListeners(0))
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the window exists. The width matches
        // the parent and the height fits the content. A null dialog or window skips this call.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            activatePremiumButton.singleClickListener {
                setFragmentResult("subscribe", Bundle())
                dismiss()
            }
            continueAdvertButton.singleClickListener {
                setFragmentResult("continueWithAds", Bundle())
                dismiss()
            }
        }
    }
}
