/*
 * Opens a Telegram intent for "sample_channel", built from the view model's application, and then
 * closes the start drawer.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View
import androidx.core.view.GravityCompat
import com.talrono.vpns.core.extension.prepareTelegramIntent

internal class TelegramChannelClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            // The fragment starts the intent itself, and the view model only supplies the
            // Application through getApplication.
            fragment.startActivity(prepareTelegramIntent(getApplication(), "sample_channel"))
            fragment.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }
}
