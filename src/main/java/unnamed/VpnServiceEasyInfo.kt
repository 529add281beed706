/*
 * Shared (singleton) view of whether the VPN service is connected or connecting; XrayVpnService
 * writes it in setState and its traffic loop runs while it is true.
 */
package unnamed

class VpnServiceEasyInfo {
    @Volatile
    var isConnected: Boolean = false
}
