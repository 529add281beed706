/*
 * Base type for settings list rows; each subclass reports its SettingsMenuType through getType.
 */
package com.talrono.vpns.core.entity.recyclerView;

import com.talrono.vpns.enums.SettingsMenuType;

public abstract class SettingsRecyclerItem {
    public abstract SettingsMenuType getType();
}
