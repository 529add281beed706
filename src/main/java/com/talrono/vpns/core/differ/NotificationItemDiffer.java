/*
 * Compares notification list rows for DiffUtil. A row may wrap a message object. When both rows
 * have one, the message's id, read flag, body, time and title decide. Otherwise the row's own
 * title, subtitle, icons and type do.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemDiffer extends DiffUtil.ItemCallback<MessageAdapterItem> {
    public static final NotificationItemDiffer INSTANCE = new NotificationItemDiffer();

    private NotificationItemDiffer() {
    }

    /**
     * Identity is decided by the row's own equals.
     */
    public boolean areItemsTheSame(MessageAdapterItem oldItem, MessageAdapterItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(MessageAdapterItem oldItem, MessageAdapterItem newItem) {
        // Both message objects must be non-null to take this branch. If only one is null, for
        // instance a plain row next to a message row, comparison falls back to the row-level
        // fields below.
        if (oldItem.getMessageObject() != null && newItem.getMessageObject() != null) {
            return Intrinsics.areEqual(oldItem.getMessageObject().getId(), newItem.getMessageObject().getId())
                    && Intrinsics.areEqual(oldItem.getMessageObject().getRead(), newItem.getMessageObject().getRead())
                    && Intrinsics.areEqual(oldItem.getMessageObject().getBody(), newItem.getMessageObject().getBody())
                    && Intrinsics.areEqual(oldItem.getMessageObject().getTime(), newItem.getMessageObject().getTime())
                    && Intrinsics.areEqual(oldItem.getMessageObject().getTitle(), newItem.getMessageObject().getTitle());
        }

        // Icon and online icon use null-safe equality, so two rows with no icon compare equal,
        // while the row type is compared with ==.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                && Intrinsics.areEqual(oldItem.getSubTitle(), newItem.getSubTitle())
                && Intrinsics.areEqual(oldItem.getIcon(), newItem.getIcon())
                && Intrinsics.areEqual(oldItem.getIconOnline(), newItem.getIconOnline())
                && oldItem.getType() == newItem.getType();
    }
}
