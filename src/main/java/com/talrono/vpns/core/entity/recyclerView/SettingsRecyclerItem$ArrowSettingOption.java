/*
 * Describes a settings list row that carries a display name and a SettingsMenuType, with
 * value-style equality, hashing and text form, so rows with the same name and type compare equal.
 */
package com.talrono.vpns.core.entity.recyclerView;

import com.talrono.vpns.enums.SettingsMenuType;

import kotlin.random.RandomKt;

public final class SettingsRecyclerItem$ArrowSettingOption extends SettingsRecyclerItem {

    public final String name;
    public final SettingsMenuType type;

    public SettingsRecyclerItem$ArrowSettingOption(String name, SettingsMenuType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRecyclerItem$ArrowSettingOption)) {
            return false;
        }
        SettingsRecyclerItem$ArrowSettingOption option = (SettingsRecyclerItem$ArrowSettingOption) obj;
        // Names are compared with RandomKt.areEqual; types are enum constants, so the identity
        // comparison below is enough.
        if (!RandomKt.areEqual(this.name, option.name)) {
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
        // Enum hashCode is identity-based, so this value can differ between process runs.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArrowSettingOption(name=" + this.name + ", type=" + this.type + ")";
    }
}
