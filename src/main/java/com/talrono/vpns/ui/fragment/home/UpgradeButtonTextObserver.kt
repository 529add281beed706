/*
 * Puts the subscription name on the upgrade-to-premium button; a null name leaves the button
 * showing empty text.
 */
package com.talrono.vpns.ui.fragment.home

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class UpgradeButtonTextObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(subscriptionName: String?) {
        fragment.binding.navItemsList.upgradeToPremiumButton.text = subscriptionName
    }
}
