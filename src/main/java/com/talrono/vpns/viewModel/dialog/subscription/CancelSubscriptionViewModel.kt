/*
 * The cancel-subscription dialog's answers: cancelling posts "cancelSubscriptionApproved" (which
 * SubscriptionManageFragment listens for) and closes; keeping or closing only closes.
 */
package com.talrono.vpns.viewModel.dialog.subscription

import android.app.Application
import android.os.Bundle
import unnamed.BaseViewModel

class CancelSubscriptionViewModel(app: Application) : BaseViewModel(app) {

    fun onCancelClicked() {
        postResult(Bundle(), "cancelSubscriptionApproved")
        navigateBack()
    }

    fun onKeepClicked() {
        navigateBack()
    }

    fun onCloseClicked() {
        navigateBack()
    }
}
