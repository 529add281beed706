/*
 * Reacts to a stop event by sending SocksVpnService an Intent with socks5Stop set to true, started
 * from the state service's context, then refreshes the VPN state; does nothing while
 * vpnStateService is null.
 */
package com.talrono.vpns.ui.fragment.home

import android.content.Intent
import com.talrono.vpns.core.service.vpn.SocksVpnService

// Stops the SOCKS VPN service and refreshes the VPN state.
internal class SocksVpnStopObserver(private val fragment: HomeFragment) : (Unit) -> Unit {
    override fun invoke(vpn: Unit) {
        fragment.vpnStateService?.let { service ->
            Intent(service, SocksVpnService::class.java).apply {
                putExtra("socks5Stop", true)
                service.startService(this)
            }
            service.handleVpnStateVar()
        }
    }
}
