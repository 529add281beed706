/*
 * Empty view model with no state or logic, kept for a tariff dialog.
 */
package com.talrono.vpns.viewModel.dialog.tariff

import android.app.Application
import unnamed.BaseViewModel

class SubscriptionExpiredTariffViewModel(application: Application) : BaseViewModel(application)
