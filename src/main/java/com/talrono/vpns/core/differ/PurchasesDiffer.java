/*
 * Compares purchase-option rows for DiffUtil. Each row may hold a purchase, whose identifier,
 * offering, package type and product are compared alongside the row's selection flag and purchases
 * type. The change payload only signals whether the selection stayed the same.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.model.PurchaseModel;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesDiffer extends DiffUtil.ItemCallback<PurchaseModel> {
    public static final PurchasesDiffer INSTANCE = new PurchasesDiffer();

    private PurchasesDiffer() {
    }

    public boolean areItemsTheSame(PurchaseModel oldItem, PurchaseModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(PurchaseModel oldItem, PurchaseModel newItem) {
        // Each purchase field is read behind a null guard, so a row without a purchase contributes
        // null and two purchase-less rows agree on all four purchase fields. Package type is
        // compared with == rather than equals.
        return Intrinsics.areEqual(oldItem.getPurchase() != null ? oldItem.getPurchase().getIdentifier() : null,
                newItem.getPurchase() != null ? newItem.getPurchase().getIdentifier() : null)
                && Intrinsics.areEqual(oldItem.getPurchase() != null ? oldItem.getPurchase().getOffering() : null,
                newItem.getPurchase() != null ? newItem.getPurchase().getOffering() : null)
                && oldItem.isSelected() == newItem.isSelected()
                && (oldItem.getPurchase() != null ? oldItem.getPurchase().getPackageType() : null)
                == (newItem.getPurchase() != null ? newItem.getPurchase().getPackageType() : null)
                && Intrinsics.areEqual(oldItem.getPurchase() != null ? oldItem.getPurchase().getProduct() : null,
                newItem.getPurchase() != null ? newItem.getPurchase().getProduct() : null)
                && oldItem.getPurchasesType() == newItem.getPurchasesType();
    }

    public Object getChangePayload(PurchaseModel oldItem, PurchaseModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Gives true when isSelected is unchanged and null when it flipped. For example, moving
        // the selection to another plan makes both the old and new rows rebind fully.
        return oldItem.isSelected() == newItem.isSelected() ? true : null;
    }
}
