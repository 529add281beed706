/*
 * Inflates dialog_user_blocked_tariff, attaches the root to the parent only when the flag is true,
 * and binds it as DialogUserBlockedTariffBinding.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.R
import com.talrono.vpns.databinding.DialogUserBlockedTariffBinding

internal object UserBlockedTariffDialogInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserBlockedTariffBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogUserBlockedTariffBinding {

        // attachToRoot stays false so the returned view is the layout root. When the flag is set,
        // a null parent throws at the !!.
        val root = p1.inflate(R.layout.dialog_user_blocked_tariff, p2, false)

        if (p3) {
            p2!!.addView(root)
        }
        return DialogUserBlockedTariffBinding.bind(root)
    }
}
