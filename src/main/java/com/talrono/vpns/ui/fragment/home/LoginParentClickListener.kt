/*
 * On click, fires the view model's loginPromptEvent through EventTrigger. After that it closes the
 * start drawer of binding.drawerLayout.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View
import androidx.core.view.GravityCompat
import unnamed.EventTrigger

internal class LoginParentClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) = with(fragment.viewModel) {
        EventTrigger.fire(loginPromptEvent)
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START)
    }
}
