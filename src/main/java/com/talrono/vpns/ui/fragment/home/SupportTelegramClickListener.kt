package com.talrono.vpns.ui.fragment.home

import android.view.View
import com.talrono.vpns.core.extension.prepareTelegramIntent

/**
 * Posts an intent built from a fixed handle, then closes the menu bar.
 */
internal class SupportTelegramClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            // With postValue, if several values are posted before delivery, observers see only the
            // last.
            _runIntentLD.postValue(application.prepareTelegramIntent("sample_helpdesk"))
            _closeMenuBarLD.postExecute()
        }
    }
}
