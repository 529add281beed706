/*
 * Row kinds of the connection-type list. Adapter view types and the click handler use the ordinal:
 * 0 and 2 are labels, 1 and 3 protocol rows, 4 the direct-access switch.
 */
package com.talrono.vpns.enums

enum class ConnTypeMenuType {
    SMALL_LABEL,
    ANDROID_PROTOCOL,
    BIG_PREMIUM_LABEL,
    VPNS_PROTOCOL,
    DIRECT_RF
}
