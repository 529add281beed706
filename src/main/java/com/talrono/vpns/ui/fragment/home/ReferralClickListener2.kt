/*
 * Forwards clicks the same way as ReferralClickListener, calling onReferralClick on the view
 * model.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class ReferralClickListener2(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.onReferralClick()
    }
}
