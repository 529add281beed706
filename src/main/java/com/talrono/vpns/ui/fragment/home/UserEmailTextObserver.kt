/*
 * Writes each emitted string into the header's userEmail view with setText, passing null through
 * unchanged.
 */
package com.talrono.vpns.ui.fragment.home

internal class UserEmailTextObserver(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(text: String?) = with(fragment) {
        binding.navHeaderView.userEmail.setText(text)
    }
}
