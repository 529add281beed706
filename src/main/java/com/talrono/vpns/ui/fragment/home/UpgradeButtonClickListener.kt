/*
 * Forwards every click to the view model's onUpgradeButtonClick and ignores the clicked view.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class UpgradeButtonClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.onUpgradeButtonClick()
    }
}
