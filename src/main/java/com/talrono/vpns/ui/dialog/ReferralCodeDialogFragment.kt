/*
 * Runs the referral-code dialog. Two clicks and two LiveData streams all go to
 * ReferralCodeDialogActions, which is told apart by an integer: 0 for the action button, 1 for the
 * close image, 2 for referralError and 3 for attemptsText. Everything is wired in onViewCreated.
 */
package com.talrono.vpns.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.DialogFragmentReferralCodeBinding
import com.talrono.vpns.viewModel.dialog.ReferralCodeViewModel
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase
import unnamed.ReferralCodeDialogActions
import unnamed.debouncedClick

class ReferralCodeDialogFragment : HiltDialogFragmentBase<DialogFragmentReferralCodeBinding>(DialogFragmentReferralCodeBinding::inflate) {

    private val viewModel: ReferralCodeViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is wired after super.onViewCreated, and the binding views are used only from that
        // point on.
        debouncedClick(ReferralCodeDialogActions(this, 0), binding.actionButton)

        debouncedClick(ReferralCodeDialogActions(this, 1), binding.closeImage)

        viewModel.apply {
            // The observers take the fragment itself as lifecycle owner. They are added each time
            // onViewCreated runs.
            referralError.observe(this@ReferralCodeDialogFragment, ReferralCodeDialogActions(this@ReferralCodeDialogFragment, 2))

            attemptsText.observe(this@ReferralCodeDialogFragment, ReferralCodeDialogActions(this@ReferralCodeDialogFragment, 3))
        }
    }
}
