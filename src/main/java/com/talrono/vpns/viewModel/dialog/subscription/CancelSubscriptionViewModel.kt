/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package com.talrono.vpns.viewModel.dialog.subscription

import android.app.Application
import unnamed.BaseViewModel

class CancelSubscriptionViewModel(app: Application) : BaseViewModel(app)
