/*
 * Sends each click to the view model's connectionButtonClick, passing the hosting activity.
 * requireActivity throws if the fragment is detached.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class ConnectionButtonClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.connectionButtonClick(fragment.requireActivity())
    }
}
