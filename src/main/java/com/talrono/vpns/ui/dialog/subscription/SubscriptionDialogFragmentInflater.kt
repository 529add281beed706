/*
 * Inflates dialog_subscription, attaches the view to the parent only when the flag is true, and
 * wraps the root in DialogSubscriptionBinding.
 */
package com.talrono.vpns.ui.dialog.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.R
import com.talrono.vpns.databinding.DialogSubscriptionBinding

internal object SubscriptionDialogFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogSubscriptionBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogSubscriptionBinding {

        // attachToRoot stays false so that the returned view is the layout root that bind expects.
        // A true flag with a null parent throws at the !!.
        val root = p1.inflate(R.layout.dialog_subscription, p2, false)

        if (p3) {
            p2!!.addView(root)
        }
        return DialogSubscriptionBinding.bind(root)
    }
}
