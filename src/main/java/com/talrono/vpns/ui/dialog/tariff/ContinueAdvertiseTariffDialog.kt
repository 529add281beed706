/*
 * Shows a tariff dialog with close and action buttons wired to
 * ContinueAdvertiseTariffClickListener. A disconnect button is wired only when the navigation
 * argument says the VPN is connected, and is hidden otherwise. The builder params get
 * UserBlockedTariffWindowConfig with index 0, and onStart stretches the window to full width.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talrono.vpns.viewModel.dialog.tariff.ContinueAdvertiseTariffViewModel
import unnamed.BaseViewModel
import unnamed.ContentBinding
import unnamed.ContinueAdvertiseTariffClickListener
import unnamed.ContinueAdvertiseTariffDialogNavArgs
import unnamed.DialogBuilder
import unnamed.DialogParams
import unnamed.HiltDialogFragmentBase
import unnamed.UserBlockedTariffWindowConfig
import unnamed.ViewUtils

class ContinueAdvertiseTariffDialog : HiltDialogFragmentBase(ContinueAdvertiseTariffDialogInflater, 3) {
    private val viewModel by viewModels<ContinueAdvertiseTariffViewModel>()
    /**
     * Resolved lazily from the fragment's arguments on first read in onViewCreated.
     */
    private val navArgs by navArgs<ContinueAdvertiseTariffDialogNavArgs>()
    override val _theme: Int
        get() = 2132083459

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun configureDialog(builder: DialogBuilder, savedInstanceState: Bundle?) {
        // Base configuration runs first. Its params are then cast to DialogParams, which throws if
        // they are another type, and given the window callback.
        super.configureDialog(builder, savedInstanceState)
        (builder.params as DialogParams).callback = UserBlockedTariffWindowConfig(0)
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

        with(binding!! as ContentBinding) {

            ViewUtils.setOnClick(ContinueAdvertiseTariffClickListener(this@ContinueAdvertiseTariffDialog, 0), closeButton)

            ViewUtils.setOnClick(ContinueAdvertiseTariffClickListener(this@ContinueAdvertiseTariffDialog, 1), actionButton)

            // The disconnect action is only offered while the VPN is connected
            if (navArgs.isVpnConnected) {
                ViewUtils.setOnClick(
                    ContinueAdvertiseTariffClickListener(this@ContinueAdvertiseTariffDialog, 2),
                    disconnectButton
                )
                // Returning here keeps the button visible. Without it, the line below would hide
                // the button that just got its listener.
                return
            }
            disconnectButton.visibility = View.GONE
        }
    }
}
