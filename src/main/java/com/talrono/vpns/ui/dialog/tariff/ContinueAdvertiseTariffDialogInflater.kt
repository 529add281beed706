/*
 * Inflates dialog_continue_advertise_tariff and returns it bound as ContentBinding, adding it to
 * the parent only when the flag is true. The superclass arguments name the three-argument inflate
 * function this object represents.
 */
package com.talrono.vpns.ui.dialog.tariff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.R
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ContentBinding

internal object ContinueAdvertiseTariffDialogInflater :
    FunctionReferenceImpl(
        3,
        ContentBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/talrono/vpns/databinding/DialogContinueAdvertiseTariffBinding;",
        0
    ), Function3<LayoutInflater, ViewGroup?, Boolean, ContentBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ContentBinding {

        // The parent is passed only for layout params, and attaching happens by hand below. A true
        // flag with a null parent throws at the !!.
        val root = p1.inflate(R.layout.dialog_continue_advertise_tariff, p2, false)

        if (p3) {
            p2!!.addView(root)
        }
        return ContentBinding.bind(root)
    }
}
