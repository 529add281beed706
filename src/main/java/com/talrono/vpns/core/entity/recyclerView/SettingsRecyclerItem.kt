/*
 * Settings menu rows in three shapes: text with a description, a switch holding its checked state,
 * and a name-only arrow row.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.enums.SettingsMenuType

/**
 * The type is open so subtypes override it with their own constructor property, which they also
 * pass to the base.
 */
sealed class SettingsRecyclerItem(open val type: SettingsMenuType) {
    data class TextSettingOption(
        val name: String,
        val description: String,
        override val type: SettingsMenuType
    ) : SettingsRecyclerItem(type)

    data class SwitchSettingOption(
        val name: String,
        val description: String,
        val isChecked: Boolean,
        override val type: SettingsMenuType
    ) : SettingsRecyclerItem(type)

    data class ArrowSettingOption(
        val name: String,
        override val type: SettingsMenuType
    ) : SettingsRecyclerItem(type)
}
