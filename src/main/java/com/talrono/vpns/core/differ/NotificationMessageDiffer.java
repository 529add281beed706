package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.response.notifications.Message;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessageDiffer extends DiffUtil.ItemCallback<Message> {
    public static final NotificationMessageDiffer INSTANCE = new NotificationMessageDiffer();

    private NotificationMessageDiffer() {
    }

    /**
     * Identity is equals() of the whole message rather than its id.
     */
    public boolean areItemsTheSame(Message oldItem, Message newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * bodyHtml is compared as well as body, so a change to either one rebinds the message.
     */
    public boolean areContentsTheSame(Message oldItem, Message newItem) {
        return oldItem.id == newItem.id
                && oldItem.read == newItem.read
                && oldItem.type == newItem.type
                && Intrinsics.areEqual(oldItem.title, newItem.title)
                && Intrinsics.areEqual(oldItem.body, newItem.body)
                && Intrinsics.areEqual(oldItem.bodyHtml, newItem.bodyHtml)
                && oldItem.time == newItem.time;
    }
}
