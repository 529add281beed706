/*
 * Cancelable notice whose message shows the limit passed in through navigation arguments.
 * hasCustomWidth returns true, and onStart sets the window width itself. Both buttons only
 * dismiss.
 */
package com.talrono.vpns.ui.dialog.account

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talrono.vpns.R
import kotlin.math.min
import unnamed.AppDialog
import unnamed.BaseViewModel
import unnamed.ClickBinder
import unnamed.DeviceLimitArgs
import unnamed.DeviceLimitBinding
import unnamed.HiltDialogFragmentBase
import unnamed.NumberUtils

class DeviceLimitDialog : HiltDialogFragmentBase<DeviceLimitBinding>(
    DeviceLimitBinding::inflate
) {
    private val viewModel by viewModels<DeviceLimitViewModel>()
    private val limitModel by navArgs<DeviceLimitArgs>()

    override val vm: BaseViewModel
        get() = viewModel

    override fun hasCustomWidth(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        // Width is the smaller of 327dp and the screen width minus 48dp. For example, density 2 on
        // a 720 px wide screen gives min(654, 624) = 624 px, while wider screens stop at 654 px.
        val dialogWidth = min(
            327f * metrics.density,
            metrics.widthPixels - 48f * metrics.density
        )
        // Height stays WRAP_CONTENT so it follows the content. If dialog or its window is null,
        // the safe calls skip the layout.
        dialog?.window?.setLayout(NumberUtils.roundToInt(dialogWidth), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBindView(appDialog: AppDialog, savedInstanceState: Bundle?) {
        super.onBindView(appDialog, savedInstanceState)

        isCancelable = true
        with(binding!!) {
            // The limit argument is formatted into the device_limit_message string resource.
            message.text = getString(R.string.device_limit_message, limitModel.limit)
            ClickBinder.click({ dismiss() }, closeButton)
            ClickBinder.click({ dismiss() }, button)
        }
    }
}
