/*
 * Compares settings rows for DiffUtil using a singleton callback. It identifies rows by equals and
 * compares content only for arrow-style options.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem;
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem.ArrowSettingOption;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRecyclerDiffer extends DiffUtil.ItemCallback<SettingsRecyclerItem> {
    public static final SettingsRecyclerDiffer INSTANCE = new SettingsRecyclerDiffer();

    private SettingsRecyclerDiffer() {
    }

    public boolean areItemsTheSame(SettingsRecyclerItem oldItem, SettingsRecyclerItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(SettingsRecyclerItem oldItem, SettingsRecyclerItem newItem) {
        // Two arrow options match when their row type and name agree.
        if ((oldItem instanceof ArrowSettingOption) && (newItem instanceof ArrowSettingOption)) {
            return oldItem.getType() == newItem.getType()
                    && Intrinsics.areEqual(((ArrowSettingOption) oldItem).getName(), ((ArrowSettingOption) newItem).getName());
        }

        // Every other pair, including two rows of the same non-arrow kind, reports changed, so
        // DiffUtil rebinds such rows whenever it reaches this check.
        return false;
    }
}
