/*
 * A view model that only passes the application to BaseViewModel, adding nothing else.
 */
package com.talrono.vpns.viewModel.fragment.tabContainer

import android.app.Application

import unnamed.BaseViewModel

internal class SubscriptionAccountTabContainerViewModel(
    app: Application
) : BaseViewModel(app)
