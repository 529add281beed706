/*
 * Mirrors a Boolean onto the home screen's connection button: true enables it and false disables
 * it.
 */
package com.talrono.vpns.ui.fragment.home

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ConnectionButtonEnabledObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.connectionButton.isEnabled = it
    }
}
