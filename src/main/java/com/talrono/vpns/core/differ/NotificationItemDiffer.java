package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemDiffer extends DiffUtil.ItemCallback<MessageAdapterItem> {
    public static final NotificationItemDiffer INSTANCE = new NotificationItemDiffer();

    private NotificationItemDiffer() {
    }

    /**
     * Identity is equals() of the whole item.
     */
    public boolean areItemsTheSame(MessageAdapterItem oldItem, MessageAdapterItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(MessageAdapterItem oldItem, MessageAdapterItem newItem) {
        // Rows that carry a message are compared by message fields only, and their own title,
        // subtitle, icons and type are ignored.
        if (oldItem.messageObject != null && newItem.messageObject != null) {
            return Intrinsics.areEqual(oldItem.messageObject.id, newItem.messageObject.id)
                    && Intrinsics.areEqual(oldItem.messageObject.read, newItem.messageObject.read)
                    && Intrinsics.areEqual(oldItem.messageObject.body, newItem.messageObject.body)
                    && Intrinsics.areEqual(oldItem.messageObject.time, newItem.messageObject.time)
                    && Intrinsics.areEqual(oldItem.messageObject.title, newItem.messageObject.title);
        }

        // The row's own display fields decide when neither side carries a message, and also when
        // only one side does.
        return Intrinsics.areEqual(oldItem.title, newItem.title)
                && Intrinsics.areEqual(oldItem.subTitle, newItem.subTitle)
                && Intrinsics.areEqual(oldItem.icon, newItem.icon)
                && Intrinsics.areEqual(oldItem.iconOnline, newItem.iconOnline)
                && oldItem.type == newItem.type;
    }
}
