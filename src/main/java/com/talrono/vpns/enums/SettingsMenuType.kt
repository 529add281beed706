/*
 * Row kinds of the settings list. The adapter's view type is the ordinal: 0 a text row, 1 a switch
 * row, 2 to 5 arrow rows.
 */
package com.talrono.vpns.enums

enum class SettingsMenuType {
    APP_LIST_SETTING,
    SWITCH_SETTING,
    DNS_SERVER,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    ABOUT
}
