/*
 * Requests navigation along action_homeFragment_to_settingFragment through the view model. Only
 * after that request is made does it close the start drawer of binding.drawerLayout.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R

internal class SettingsNavigationClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) = with(fragment.viewModel) {
        navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment))
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START)
    }
}
