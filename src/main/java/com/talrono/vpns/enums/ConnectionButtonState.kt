/*
 * The three looks of the home connection button.
 */
package com.talrono.vpns.enums

enum class ConnectionButtonState {
    READY_FOR_CONNECTION,
    CONNECTING,
    CONNECTED
}
