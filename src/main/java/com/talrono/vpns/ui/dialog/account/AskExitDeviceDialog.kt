/*
 * Confirmation dialog that sends its button press to the view model's exitDevice (which answers
 * the devices screen and closes it) and shows the view model's message, the question naming the
 * device. Tapping the title or the icon closes it without calling the view model.
 */
package com.talrono.vpns.ui.dialog.account

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.account.AskExitDeviceViewModel
import unnamed.BaseViewModel
import androidx.appcompat.app.AlertDialog
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.HiltDialogFragmentBase
import unnamed.TrafficPanelBinding

class AskExitDeviceDialog : HiltDialogFragmentBase<TrafficPanelBinding>(
    TrafficPanelBinding::inflate, 0.toByte()
) {
    private val viewModel by viewModels<AskExitDeviceViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)

        with(viewModel) {
            // The message is the question text built from the deviceName argument.
            message.observe(this@AskExitDeviceDialog) { binding.subtitle.text = it }
        }
        with(binding) {
            button.singleClickListener { viewModel.exitDevice() }
            title.singleClickListener { dismiss() }
            icon.singleClickListener { dismiss() }
        }
    }
}
