/*
 * Function object that forwards each received intent unchanged to the fragment's launchIntent.
 */
package com.talrono.vpns.ui.dialog

import android.content.Intent
import unnamed.BaseFragment

internal class BaseDialogIntentHandler(
    private val fragment: BaseFragment<*>
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) = fragment.launchIntent(intent)
}
