/*
 * Hands each click to the view model's onReferralClick and ignores the clicked view.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class ReferralClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.onReferralClick()
    }
}
