/*
 * Inflates dialog_continue_advertise_tariff and returns it bound as DialogContinueAdvertiseTariffBinding, adding it to
 * the parent only when the flag is true.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.R
import com.talrono.vpns.databinding.DialogContinueAdvertiseTariffBinding

internal object ContinueAdvertiseTariffDialogInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogContinueAdvertiseTariffBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogContinueAdvertiseTariffBinding {

        // The parent is passed only for layout params, and attaching happens by hand below. A true
        // flag with a null parent throws at the !!.
        val root = p1.inflate(R.layout.dialog_continue_advertise_tariff, p2, false)

        if (p3) {
            p2!!.addView(root)
        }
        return DialogContinueAdvertiseTariffBinding.bind(root)
    }
}
