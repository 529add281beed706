package com.talrono.vpns.ui.fragment.home

import com.talrono.vpns.core.service.vpnState.VpnStateLambda0

// Passes the received value to the VPN state service on its handler thread.
internal class InitObserversLambda6(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(state: String?) {
        // Does nothing while no service is bound; a null state throws at the non-null assertion.
        fragment.vpnStateService?.let { service ->
            service.handler.post(VpnStateLambda0(service, state!!, 1))
        }
    }
}
