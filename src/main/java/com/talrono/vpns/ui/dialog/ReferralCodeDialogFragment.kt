/*
 * Runs the referral-code dialog: the OK button sends the entered code, the close image dismisses,
 * referralError and attemptsText fill the input's error and the attempts line. Everything is wired
 * in onViewCreated.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogFragmentReferralCodeBinding
import com.talrono.vpns.viewModel.dialog.ReferralCodeViewModel
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase

class ReferralCodeDialogFragment : HiltDialogFragmentBase<DialogFragmentReferralCodeBinding>(DialogFragmentReferralCodeBinding::inflate, 9.toByte()) {

    private val viewModel: ReferralCodeViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is wired after super.onViewCreated, and the binding views are used only from that
        // point on.
        binding.okButton.singleClickListener {
            viewModel.checkReferralCode(binding.referralEditText.text.toString())
        }

        binding.icClose.singleClickListener { dismiss() }

        viewModel.apply {
            // The observers take the fragment itself as lifecycle owner. They are added each time
            // onViewCreated runs.
            referralError.observe(this@ReferralCodeDialogFragment) { binding.referralTextLayout.error = it }

            attemptsText.observe(this@ReferralCodeDialogFragment) { binding.pointLeftTextView.text = it }
        }
    }
}
