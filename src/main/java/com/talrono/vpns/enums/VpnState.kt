/*
 * Tunnel states. Code switches on the ordinal: 0 and 3 are the idle states.
 */
package com.talrono.vpns.enums

enum class VpnState {
    DISABLED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
