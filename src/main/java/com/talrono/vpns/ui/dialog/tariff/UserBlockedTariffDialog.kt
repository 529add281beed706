/*
 * Shows the user-blocked dialog. Its action button, link text and close button go to
 * UserBlockedTariffClickListener with indexes 0, 1 and 2. The builder params receive
 * UserBlockedTariffWindowConfig with index 3, the window is widened in onStart, and the view model
 * reaches the base class through provideViewModel.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.tariff.UserBlockedTariffViewModel
import unnamed.BaseViewModel
import unnamed.DialogBuilder
import unnamed.DialogParams
import unnamed.DialogUserBlockedTariffBinding
import unnamed.HiltDialogFragmentBase
import unnamed.UserBlockedTariffClickListener
import unnamed.UserBlockedTariffWindowConfig
import unnamed.ViewUtils

class UserBlockedTariffDialog : HiltDialogFragmentBase(UserBlockedTariffDialogInflater, 12) {
    private val viewModel by viewModels<UserBlockedTariffViewModel>()
    /**
     * Uses the same style id as the other tariff dialogs, but changing one does not change the
     * others.
     */
    override val _theme: Int
        get() = 2132083459

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun configureDialog(builder: DialogBuilder, savedInstanceState: Bundle?) {
        super.configureDialog(builder, savedInstanceState)
        (builder.params as DialogParams).callback = UserBlockedTariffWindowConfig(3)
    }

    override fun onStart() {
        super.onStart()
        // Runs once super.onStart has shown the dialog. The width matches the parent and the
        // height fits the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!! as DialogUserBlockedTariffBinding) {
            ViewUtils.setOnClick(UserBlockedTariffClickListener(this@UserBlockedTariffDialog, 0), actionButton)
            ViewUtils.setOnClick(UserBlockedTariffClickListener(this@UserBlockedTariffDialog, 1), linkText)
            ViewUtils.setOnClick(UserBlockedTariffClickListener(this@UserBlockedTariffDialog, 2), closeButton)
        }
    }
}
