/*
 * Gates dedicated-server config requests on the premium role and reports whether no VPN is up.
 * obtain and replaceTimedOut both call the repository's obtain only after the premium check
 * passes, with false and true respectively. obtain then stores the dedicated zone as the latest
 * connect target.
 */
package com.talrono.vpns.core.network.logic

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ProfileTariff
import javax.inject.Inject
import unnamed.ConnectivityState

class DedicatedServerUseCase @Inject constructor(
    context: Context,
    val repository: DedicatedServerRepository,
    val preferences: AppPreferences,
    private val state: ConnectivityState,
) {
    private val cm = context.getSystemService(ConnectivityManager::class.java)

    fun isVpnInactive(): Boolean {
        if (preferences.isNowVpnConnected) return false
        if (state.active) return false
        // Any system network with VPN transport counts as an active VPN, even when preferences and
        // state say none is active.
        val atomicRef = cm.allNetworks.any { network ->
            val capabilities = cm.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
        return !atomicRef
    }

    fun isPremium(): Boolean {
        val role = preferences.role
        return role?.role == ProfileTariff.PREMIUM
    }

    suspend fun obtain(): Boolean {
        if (!isPremium()) return false
        repository.obtain(false) ?: return false
        // Checked again after the suspending call; if premium was lost meanwhile, the zone stays
        // unchanged but true is still returned.
        if (isPremium()) {
            preferences.latestConnectZone = "DEDICATED_SERVER"
            preferences.latestConnectMode = null
        }
        return true
    }

    suspend fun replaceTimedOut(): Boolean {
        if (!isPremium()) return false
        val value = repository.configFlow.value
        // A null state also fails this check, since null is not in the list, so nothing is
        // replaced until a state exists.
        if (value?.availability !in listOf(
                ConnectNode.DedicatedConfigAvailability.TIMEOUT,
                ConnectNode.DedicatedConfigAvailability.INVALID
            )
        ) return false
        repository.obtain(true) ?: return false
        return true
    }

    val config = repository.configFlow
}
