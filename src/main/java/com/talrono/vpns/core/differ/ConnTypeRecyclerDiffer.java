/*
 * Compares connection-type list rows for DiffUtil. Rows come in three subtypes: SmallLabel,
 * BigPremiumLabel and VpnsProtocol. Identity is decided by whole-object equality. The content
 * check first requires both rows to be the same subtype, then compares the fields that subtype
 * carries.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.recyclerView.ConnTypeRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

public final class ConnTypeRecyclerDiffer extends DiffUtil.ItemCallback<ConnTypeRecyclerItem> {
    public static final ConnTypeRecyclerDiffer INSTANCE = new ConnTypeRecyclerDiffer();

    private ConnTypeRecyclerDiffer() {
    }

    /**
     * Identity rests on the row's own equals rather than on a key field such as connection type.
     */
    public boolean areItemsTheSame(ConnTypeRecyclerItem oldItem, ConnTypeRecyclerItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(ConnTypeRecyclerItem oldItem, ConnTypeRecyclerItem newItem) {
        // A SmallLabel pair matches on connection type and text alone, while a BigPremiumLabel
        // pair also compares its default text.
        if ((oldItem instanceof ConnTypeRecyclerItem.SmallLabel) && (newItem instanceof ConnTypeRecyclerItem.SmallLabel)) {
            return oldItem.getConnType() == newItem.getConnType()
                    && Intrinsics.areEqual(((ConnTypeRecyclerItem.SmallLabel) oldItem).getText(), ((ConnTypeRecyclerItem.SmallLabel) newItem).getText());
        } else if ((oldItem instanceof ConnTypeRecyclerItem.BigPremiumLabel) && (newItem instanceof ConnTypeRecyclerItem.BigPremiumLabel)) {
            return oldItem.getConnType() == newItem.getConnType()
                    && Intrinsics.areEqual(((ConnTypeRecyclerItem.BigPremiumLabel) oldItem).getText(), ((ConnTypeRecyclerItem.BigPremiumLabel) newItem).getText())
                    && Intrinsics.areEqual(((ConnTypeRecyclerItem.BigPremiumLabel) oldItem).getDefaultText(), ((ConnTypeRecyclerItem.BigPremiumLabel) newItem).getDefaultText());
        } else if (!(oldItem instanceof ConnTypeRecyclerItem.VpnsProtocol) || !(newItem instanceof ConnTypeRecyclerItem.VpnsProtocol)) {
            return false;
        }

        // Protocol rows also compare clickability, selection and lock state, so selecting another
        // protocol or unlocking one makes the row report changed.
        return oldItem.getConnType() == newItem.getConnType()
                && oldItem.getClickable() == newItem.getClickable()
                && Intrinsics.areEqual(((ConnTypeRecyclerItem.VpnsProtocol) oldItem).getText(), ((ConnTypeRecyclerItem.VpnsProtocol) newItem).getText())
                && Intrinsics.areEqual(((ConnTypeRecyclerItem.VpnsProtocol) oldItem).getDefaultText(), ((ConnTypeRecyclerItem.VpnsProtocol) newItem).getDefaultText())
                && ((ConnTypeRecyclerItem.VpnsProtocol) oldItem).isSelected() == ((ConnTypeRecyclerItem.VpnsProtocol) newItem).isSelected()
                && ((ConnTypeRecyclerItem.VpnsProtocol) oldItem).isLocked() == ((ConnTypeRecyclerItem.VpnsProtocol) newItem).isLocked();
    }
}
