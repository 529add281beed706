/*
 * Shows the subscription-expired dialog with continue-subscription ("subscribe"), go to the
 * free plan ("continueWithAds") and close buttons. The dialog shares the
 * theme and full-width window of the other tariff dialogs, and its builder gets the
 * dialogs' key listener with kind 2.
 */
package com.talrono.vpns.ui.dialog.tariff

import com.talrono.vpns.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.tariff.SubscriptionExpiredTariffViewModel
import unnamed.BaseViewModel
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.DialogListeners
import com.talrono.vpns.databinding.DialogSubscriptionExpiredTariffBinding
import unnamed.HiltDialogFragmentBase

class SubscriptionExpiredTariffDialog : HiltDialogFragmentBase<DialogSubscriptionExpiredTariffBinding>(SubscriptionExpiredTariffDialogInflater, 10.toByte()) {

    private val viewModel by viewModels<SubscriptionExpiredTariffViewModel>()
    override fun provideTheme(): Int = R.style.TariffDialogStyle

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        // The key listener set next replaces any the base configuration set.
        super.onBuildDialog(builder, savedInstanceState)
        builder.setOnKeyListener(DialogListeners(2))
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart shows the dialog, when the window exists. It is skipped if the
        // dialog or window is null.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The base class has inflated the binding by now (onCreateDialog runs before the view).
        with(binding) {
            continueSubscriptionButton.singleClickListener {
                setFragmentResult("subscribe", Bundle())
                dismiss()
            }
            goFreePlanButton.singleClickListener {
                setFragmentResult("continueWithAds", Bundle())
                dismiss()
            }
            icClose.singleClickListener { dismiss() }
        }
    }
}
