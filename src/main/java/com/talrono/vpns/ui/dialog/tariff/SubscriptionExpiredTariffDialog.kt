/*
 * Shows the subscription-expired dialog with an action button, a link text and a close button.
 * Each is routed to SubscriptionExpiredTariffClickListener by its own index. The dialog shares the
 * theme and full-width window of the other tariff dialogs, and its builder params get
 * UserBlockedTariffWindowConfig with index 2.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.tariff.SubscriptionExpiredTariffViewModel
import unnamed.BaseViewModel
import unnamed.DialogBuilder
import unnamed.DialogParams
import unnamed.DialogSubscriptionExpiredTariffBinding
import unnamed.HiltDialogFragmentBase
import unnamed.SubscriptionExpiredTariffClickListener
import unnamed.UserBlockedTariffWindowConfig
import unnamed.ViewUtils

class SubscriptionExpiredTariffDialog : HiltDialogFragmentBase(SubscriptionExpiredTariffDialogInflater, 10) {

    private val viewModel by viewModels<SubscriptionExpiredTariffViewModel>()
    override val _theme: Int
        get() = 2132083459

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun configureDialog(builder: DialogBuilder, savedInstanceState: Bundle?) {
        // The params cast that follows throws if the base configuration put another params type on
        // the builder.
        super.configureDialog(builder, savedInstanceState)
        (builder.params as DialogParams).callback = UserBlockedTariffWindowConfig(2)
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
        // The base class must already have set binding to a
        // DialogSubscriptionExpiredTariffBinding; otherwise the !! or the cast throws.
        with(binding!! as DialogSubscriptionExpiredTariffBinding) {
            ViewUtils.setOnClick(SubscriptionExpiredTariffClickListener(this@SubscriptionExpiredTariffDialog, 0), actionButton)
            ViewUtils.setOnClick(SubscriptionExpiredTariffClickListener(this@SubscriptionExpiredTariffDialog, 1), linkText)
            ViewUtils.setOnClick(SubscriptionExpiredTariffClickListener(this@SubscriptionExpiredTariffDialog, 2), closeButton)
        }
    }
}
