/*
 * Sets the selected-apps traffic icon to the drawable resource id it receives.
 */
package com.talrono.vpns.ui.fragment.home

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class SelectedAppsIconObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.binding.icSelectedAppsTraffic.setImageResource(it)
    }
}
