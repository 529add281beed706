/*
 * App-wide flag for whether this app's VPN tunnel is up, one instance from the DI graph.
 * DedicatedServerUseCase.isVpnInactive reads it beside the preferences and the system networks;
 * whoever runs the tunnel sets it.
 */
package unnamed

class ConnectivityState {

    @Volatile
    var active: Boolean = false
}
