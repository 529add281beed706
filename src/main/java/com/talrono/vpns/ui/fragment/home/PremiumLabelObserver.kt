/*
 * Shows the premium label with the given text, or hides it on null and leaves the earlier text in
 * place.
 */
package com.talrono.vpns.ui.fragment.home

import androidx.core.view.isVisible

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class PremiumLabelObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.binding.premiumLabel.apply {
            isVisible = it != null
            if (it != null) text = it
        }
    }
}
