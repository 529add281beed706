/*
 * Ignores its argument and starts a VPN connection through the view model, passing the hosting
 * activity.
 */
package com.talrono.vpns.ui.fragment.home

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class VpnConnectObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(it: Unit?) {
        fragment.viewModel.connectVpn(fragment.requireActivity(), null)
    }
}
