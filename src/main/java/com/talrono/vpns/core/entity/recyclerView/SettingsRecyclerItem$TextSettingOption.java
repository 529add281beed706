/*
 * Describes a settings list row with a name, a description and a type fixed at APP_LIST_SETTING,
 * with equality, hashing and text form over all three fields.
 */
package com.talrono.vpns.core.entity.recyclerView;

import androidx.compose.ui.ActualKt$$ExternalSyntheticOutline0;

import com.talrono.vpns.enums.SettingsMenuType;

import kotlin.random.RandomKt;

public final class SettingsRecyclerItem$TextSettingOption extends SettingsRecyclerItem {

    public final String description;

    public final String name;

    public final SettingsMenuType type;

    /**
     * Every instance gets type APP_LIST_SETTING because no constructor takes a type, so two
     * instances can differ only by name or description.
     */
    public SettingsRecyclerItem$TextSettingOption(String name, String description) {
        SettingsMenuType type = SettingsMenuType.APP_LIST_SETTING;
        this.type = type;
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRecyclerItem$TextSettingOption)) {
            return false;
        }
        SettingsRecyclerItem$TextSettingOption option = (SettingsRecyclerItem$TextSettingOption) obj;
        // Equality needs name, description and type all to match; they are checked in that order
        // and the first difference returns false.
        if (!RandomKt.areEqual(this.name, option.name)) {
            return false;
        }
        if (!RandomKt.areEqual(this.description, option.description)) {
            return false;
        }
        return this.type == option.type;
    }

    @Override
    public final SettingsMenuType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() + ActualKt$$ExternalSyntheticOutline0.m(this.description, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextSettingOption(name=" + this.name + ", description=" + this.description + ", type=" + this.type + ")";
    }
}
