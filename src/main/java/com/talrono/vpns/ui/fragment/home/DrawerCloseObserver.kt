/*
 * Closes the start-edge drawer of binding.rootView on each notification. The emitted value is
 * ignored.
 */
package com.talrono.vpns.ui.fragment.home

import androidx.core.view.GravityCompat

internal class DrawerCloseObserver(private val fragment: HomeFragment) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) = with(fragment) {
        binding.rootView.closeDrawer(GravityCompat.START)
    }
}
