/*
 * Inflates dialog_subscription_expired_tariff without attaching it, adds the root to the parent
 * only when the flag is true, and binds it as DialogSubscriptionExpiredTariffBinding.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.R
import com.talrono.vpns.databinding.DialogSubscriptionExpiredTariffBinding

internal object SubscriptionExpiredTariffDialogInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogSubscriptionExpiredTariffBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogSubscriptionExpiredTariffBinding {

        val root = p1.inflate(R.layout.dialog_subscription_expired_tariff, p2, false)

        // A true flag with a null parent fails at the !! below.
        if (p3) {
            p2!!.addView(root)
        }
        return DialogSubscriptionExpiredTariffBinding.bind(root)
    }
}
