/*
 * Shows userName for true and sets it GONE for false. A null emission throws because of the
 * non-null assertion.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View

internal class UserNameVisibilityObserver(private val fragment: HomeFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) = with(fragment) {
        binding.navHeaderView.userName.visibility = if (visible!!) View.VISIBLE else View.GONE
    }
}
