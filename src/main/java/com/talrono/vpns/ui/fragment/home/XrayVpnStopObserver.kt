/*
 * Sends XrayVpnService an Intent carrying socks5Stop=true through the state service's context,
 * then refreshes that service's VPN state; skipped entirely when vpnStateService is null.
 */
package com.talrono.vpns.ui.fragment.home

import android.content.Intent
import com.talrono.vpns.core.service.vpn.XrayVpnService

internal class XrayVpnStopObserver(private val fragment: HomeFragment) : (Unit) -> Unit {
    override fun invoke(vpn: Unit) {
        fragment.vpnStateService?.let { service ->
            Intent(service, XrayVpnService::class.java).apply {
                putExtra("socks5Stop", true)
                service.startService(this)
            }
            service.handleVpnStateVar()
        }
    }
}
