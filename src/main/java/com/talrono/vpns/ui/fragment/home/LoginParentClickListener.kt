package com.talrono.vpns.ui.fragment.home

import android.view.View

/**
 * Triggers the login navigation first, then closes the menu bar.
 */
internal class LoginParentClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) = with(fragment.viewModel) {
        _navigateLoginParentLD.postExecute()
        _closeMenuBarLD.postExecute()
    }
}
