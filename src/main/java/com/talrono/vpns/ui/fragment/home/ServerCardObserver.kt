/*
 * Updates the server card: the pair's first value is the flag drawable resource and the second is
 * the country name, and then the card redraws.
 */
package com.talrono.vpns.ui.fragment.home

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ServerCardObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Pair<Int, CharSequence?>) -> Unit {
    override fun invoke(it: Pair<Int, CharSequence?>) {
        fragment.binding.countryFlag.setImageResource(it.first)
        fragment.binding.countryName.text = it.second
        fragment.binding.countryZoneCardView.postInvalidate()
    }
}
