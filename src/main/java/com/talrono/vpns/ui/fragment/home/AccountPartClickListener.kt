/*
 * Forwards every click to the home view model's checkProfileAndNavigate and ignores the clicked
 * view.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class AccountPartClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.checkProfileAndNavigate()
    }
}
