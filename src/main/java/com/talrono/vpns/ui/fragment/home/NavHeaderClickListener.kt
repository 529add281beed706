/*
 * Like the account-part listeners, this forwards each click to the view model's
 * checkProfileAndNavigate.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class NavHeaderClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.checkProfileAndNavigate()
    }
}
