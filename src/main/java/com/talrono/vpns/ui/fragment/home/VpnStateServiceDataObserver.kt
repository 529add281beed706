/*
 * Forwards a data string to the VPN state service through its handler; with no service the value
 * is dropped, and a null value throws.
 */
package com.talrono.vpns.ui.fragment.home

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class VpnStateServiceDataObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(it: String?) {
        val vpnStateService = fragment.vpnStateService
        if (vpnStateService != null) {
            val data = it!!
            vpnStateService.handler.post { vpnStateService.onData(data) }
        }
    }
}
