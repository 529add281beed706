/*
 * Confirmation dialog for cancelling a subscription, with cancel, keep and close actions that all
 * go to CancelSubscriptionViewModel. HiltDialogFragmentBase inflates the binding and gets the view
 * model through provideViewModel. What each choice then does is decided in the view model.
 */
package com.talrono.vpns.ui.dialog.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.DialogCancelSubscriptionBinding
import com.talrono.vpns.viewModel.dialog.subscription.CancelSubscriptionViewModel
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase
import com.talrono.vpns.core.extension.singleClickListener

class CancelSubscriptionDialog(): HiltDialogFragmentBase<DialogCancelSubscriptionBinding>(
    DialogCancelSubscriptionBinding::inflate, 2.toByte()
) {

    private val viewModel by viewModels<CancelSubscriptionViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is read once and reused by the three click handlers below.
        val cancelBinding = binding

        cancelBinding.tvCancel.singleClickListener { viewModel.onCancelClicked() }

        cancelBinding.btnKeep.singleClickListener { viewModel.onKeepClicked() }

        cancelBinding.btnClose.singleClickListener { viewModel.onCloseClicked() }
    }
}
