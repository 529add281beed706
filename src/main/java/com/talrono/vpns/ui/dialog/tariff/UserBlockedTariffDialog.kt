/*
 * Shows the user-blocked dialog. Its appeal button opens the support chat, the two close buttons
 * dismiss. The builder receives the dialogs' key listener with kind 3, the window is widened in onStart, and the view model
 * reaches the base class through provideViewModel.
 */
package com.talrono.vpns.ui.dialog.tariff

import com.talrono.vpns.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.tariff.UserBlockedTariffViewModel
import unnamed.BaseViewModel
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.DialogListeners
import com.talrono.vpns.databinding.DialogUserBlockedTariffBinding
import com.talrono.vpns.core.extension.prepareTelegramIntent
import unnamed.HiltDialogFragmentBase

class UserBlockedTariffDialog : HiltDialogFragmentBase<DialogUserBlockedTariffBinding>(UserBlockedTariffDialogInflater, 12.toByte()) {
    private val viewModel by viewModels<UserBlockedTariffViewModel>()
    /**
     * Uses the same style id as the other tariff dialogs, but changing one does not change the
     * others.
     */
    override fun provideTheme(): Int = R.style.TariffDialogStyle

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)
        builder.setOnKeyListener(DialogListeners(3))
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
        with(binding) {
            // The appeal goes to the support chat on Telegram.
            requestAppealButton.singleClickListener {
                startActivity(prepareTelegramIntent(requireActivity().application, "sample_helpdesk"))
            }
            closeButton.singleClickListener { dismiss() }
            icClose.singleClickListener { dismiss() }
        }
    }
}
