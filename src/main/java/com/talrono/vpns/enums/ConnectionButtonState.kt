/*
 * The three looks of the home connection button, each with the colour and alpha the home screen's
 * status glow fades to (ConnectionButtonStateObserver).
 */
package com.talrono.vpns.enums

import androidx.annotation.ColorRes
import com.talrono.vpns.R

enum class ConnectionButtonState(@ColorRes val color: Int, val alpha: Int) {
    READY_FOR_CONNECTION(R.color.satoshi_santas_gray, 102),
    CONNECTING(R.color.satoshi_canary, 153),
    CONNECTED(R.color.satoshi_green, 255)
}
