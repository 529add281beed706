/*
 * Compares raw notification messages for DiffUtil through a singleton callback. It matches
 * messages by equals and treats one as unchanged when id, read flag, type, title, plain and HTML
 * bodies, and time all agree.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.response.notifications.Message;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessageDiffer extends DiffUtil.ItemCallback<Message> {
    public static final NotificationMessageDiffer INSTANCE = new NotificationMessageDiffer();

    private NotificationMessageDiffer() {
    }

    public boolean areItemsTheSame(Message oldItem, Message newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(Message oldItem, Message newItem) {
        // Id, read, type and time use ==, and the text fields use null-safe equality, so a change
        // to the HTML body alone still marks the message changed.
        return oldItem.getId() == newItem.getId()
                && oldItem.getRead() == newItem.getRead()
                && oldItem.getType() == newItem.getType()
                && Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                && Intrinsics.areEqual(oldItem.getBody(), newItem.getBody())
                && Intrinsics.areEqual(oldItem.getBodyHtml(), newItem.getBodyHtml())
                && oldItem.getTime() == newItem.getTime();
    }
}
