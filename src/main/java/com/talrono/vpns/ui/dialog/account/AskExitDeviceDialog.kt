/*
 * Confirmation dialog that sends its button press to the view model's exitDevice and closes when
 * the view model posts any message value. Tapping the title or the icon closes it without calling
 * the view model.
 */
package com.talrono.vpns.ui.dialog.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.account.AskExitDeviceViewModel
import unnamed.BaseViewModel
import unnamed.ClickBinder
import unnamed.HiltDialogFragmentBase
import unnamed.TrafficPanelBinding

class AskExitDeviceDialog : HiltDialogFragmentBase<TrafficPanelBinding>(
    TrafficPanelBinding::inflate
) {
    private val viewModel by viewModels<AskExitDeviceViewModel>()

    override val vm: BaseViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // The emitted value is ignored, so any message, whatever it says, dismisses the
            // dialog.
            message.observe(this@AskExitDeviceDialog) { dismiss() }
        }
        with(binding!!) {
            ClickBinder.click({ viewModel.exitDevice() }, button)
            ClickBinder.click({ dismiss() }, title)
            ClickBinder.click({ dismiss() }, icon)
        }
    }
}
