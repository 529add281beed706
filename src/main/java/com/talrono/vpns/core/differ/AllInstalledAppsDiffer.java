/*
 * Tells a RecyclerView list diff how to match and compare installed-app rows. A shared singleton
 * identifies rows by package name. It judges them unchanged when the name and three switch and
 * indication flags also match, and it supplies a payload for rows that changed.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.model.InstalledAppModel;

import kotlin.jvm.internal.Intrinsics;

public final class AllInstalledAppsDiffer extends DiffUtil.ItemCallback<InstalledAppModel> {
    public static final AllInstalledAppsDiffer INSTANCE = new AllInstalledAppsDiffer();

    private AllInstalledAppsDiffer() {
    }

    /**
     * Rows count as the same app when their package names are equal under null-safe
     * Intrinsics.areEqual, so two null package names also count as one app.
     */
    public boolean areItemsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return Intrinsics.areEqual(oldItem.getPackageName(), newItem.getPackageName());
    }

    public boolean areContentsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return Intrinsics.areEqual(oldItem.getPackageName(), newItem.getPackageName())
                && oldItem.isSwitchSelected() == newItem.isSwitchSelected()
                && oldItem.isSwitcherEnabled() == newItem.isSwitcherEnabled()
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                && oldItem.isIndicationEnabled() == newItem.isIndicationEnabled();
    }

    /**
     * Returns null, which asks DiffUtil for a full rebind, only when switch-selected,
     * switcher-enabled and indication all flip together. Any other change, including a name change
     * alone, yields the payload true.
     */
    public Object getChangePayload(InstalledAppModel oldItem, InstalledAppModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem.isSwitchSelected() != newItem.isSwitchSelected() && oldItem.isSwitcherEnabled() != newItem.isSwitcherEnabled() && oldItem.isIndicationEnabled() != newItem.isIndicationEnabled()) {
            return null;
        }

        return true;
    }
}
