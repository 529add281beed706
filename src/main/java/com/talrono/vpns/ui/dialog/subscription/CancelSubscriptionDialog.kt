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
import unnamed.onSingleClick

class CancelSubscriptionDialog(): HiltDialogFragmentBase(
    DialogCancelSubscriptionBinding::inflate, 2
) {

    private val viewModel by viewModels<CancelSubscriptionViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is cast once and reused by the three click handlers below.
        val cancelBinding = binding!! as DialogCancelSubscriptionBinding

        onSingleClick({ viewModel.onCancelClicked() }, cancelBinding.tvCancel)

        onSingleClick({ viewModel.onKeepClicked() }, cancelBinding.btnKeep)

        onSingleClick({ viewModel.onCloseClicked() }, cancelBinding.btnClose)
    }
}
