/*
 * The monitor's network callback: a network becoming available is passed on to the monitor's
 * listener, if one is set.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.listener?.onNetworkConnected()
    }
}
