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
import kotlin.math.roundToInt
import androidx.appcompat.app.AlertDialog
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.BaseViewModel
import unnamed.DeviceLimitArgs
import unnamed.DeviceLimitBinding
import unnamed.HiltDialogFragmentBase

class DeviceLimitDialog : HiltDialogFragmentBase<DeviceLimitBinding>(
    DeviceLimitBinding::inflate, 4.toByte()
) {
    private val viewModel by viewModels<DeviceLimitViewModel>()
    private val limitModel by navArgs<DeviceLimitArgs>()

    override fun provideViewModel(): BaseViewModel = viewModel

    fun hasCustomWidth(): Boolean {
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
        dialog?.window?.setLayout(dialogWidth.roundToInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)

        isCancelable = true
        with(binding) {
            // The limit argument is formatted into the device_limit_message string resource.
            message.text = getString(R.string.device_limit_message, limitModel.limit)
            closeButton.singleClickListener { dismiss() }
            button.singleClickListener { dismiss() }
        }
    }
}
