package com.talrono.vpns.ui.fragment.home

import android.view.View
import androidx.core.view.GravityCompat
import com.talrono.vpns.core.extension.prepareTelegramIntent

/**
 * Posts an intent built from a fixed handle, then closes the menu bar.
 */
internal class SupportTelegramClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            // The intent is started straight away (this view model has no intent stream).
            fragment.startActivity(prepareTelegramIntent(getApplication(), "sample_helpdesk"))
            fragment.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }
}
