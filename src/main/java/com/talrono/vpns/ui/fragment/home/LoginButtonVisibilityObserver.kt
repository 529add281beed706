/*
 * Shows the header login button for true and hides it as GONE for false, freeing its space. A null
 * value throws.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class LoginButtonVisibilityObserver(private val fragment: HomeFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) = with(fragment) {
        binding.navHeaderView.loginButton.visibility = if (visible!!) View.VISIBLE else View.GONE
    }
}
