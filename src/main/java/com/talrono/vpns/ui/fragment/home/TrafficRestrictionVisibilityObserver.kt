/*
 * Shows the traffic-restriction view when given true and hides it (GONE) when given false.
 */
package com.talrono.vpns.ui.fragment.home

import androidx.core.view.isVisible

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class TrafficRestrictionVisibilityObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.trafficRestrictionView.isVisible = it
    }
}
