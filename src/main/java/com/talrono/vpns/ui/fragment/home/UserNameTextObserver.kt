/*
 * Writes each emitted string into the header's userName view with setText, passing null through as
 * it is.
 */
package com.talrono.vpns.ui.fragment.home

internal class UserNameTextObserver(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(text: String?) = with(fragment) {
        binding.navHeaderView.userName.setText(text)
    }
}
