/*
 * Ignores its argument and asks the activity view model to show an ad, but only when stored
 * traffic information exists and its role is FREE; otherwise nothing happens.
 */
package com.talrono.vpns.ui.fragment.home

import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.viewModel.MainActivityViewModel

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FreeTariffAdObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(it: Unit?) {
        with(fragment.activityViewModel as MainActivityViewModel) {
            val trafficInformation = appPreferences.trafficInformation
            if (trafficInformation != null && trafficInformation.role == ProfileTariff.FREE) {
                _showAdLD.postValue(Unit)
            }
        }
    }
}
