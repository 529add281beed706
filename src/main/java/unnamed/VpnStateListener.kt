package unnamed

import com.talrono.vpns.enums.VpnState

/**
 * What VpnStateService.listenerList holds: notifyListenersAndSave hands each listener the
 * service's current state.
 */
interface VpnStateListener {
    fun onVpnStateChanged(state: VpnState)
}
