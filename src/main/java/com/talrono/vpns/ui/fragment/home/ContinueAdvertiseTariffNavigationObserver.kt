/*
 * Ignores its argument and asks the host view model to navigate from home to the
 * continue-advertise tariff dialog; any other view model type throws ClassCastException.
 */
package com.talrono.vpns.ui.fragment.home

import androidx.navigation.ActionOnlyNavDirections

import com.talrono.vpns.R
import com.talrono.vpns.viewModel.fragment.MainHostViewModel

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ContinueAdvertiseTariffNavigationObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(it: Unit?) {
        (fragment.mainViewModel as MainHostViewModel).navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_continueAdvertiseTariffDialog))
    }
}
