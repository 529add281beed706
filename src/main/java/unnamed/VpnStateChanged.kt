/*
 * The VPN state XrayVpnService has just set.
 */
package unnamed

import com.talrono.vpns.enums.VpnState

data class VpnStateChanged(@JvmField val state: VpnState) : VpnStateEvent
