package com.talrono.vpns.ui.dialog

import android.content.Intent

internal class BaseDialogIntentHandler(
    private val fragment: BaseDialogFragment
) : (Intent) -> Unit {
    /**
     * Each emitted intent goes unchanged to the fragment's launchIntent.
     */
    override fun invoke(intent: Intent) = fragment.launchIntent(intent)
}
