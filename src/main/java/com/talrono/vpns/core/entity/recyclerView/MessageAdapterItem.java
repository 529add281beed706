/*
 * Item model pairing a MessageItemType with optional content: a Message, an icon, a title, a
 * subtitle, an iconOnline value and a notification list. The constructor sets to null each
 * optional field whose bit is set in defaultsMask. type is always stored as passed, and iconOnline
 * is always null. equals and hashCode visit all seven fields in the same order, and in hashCode
 * every field except type may be null.
 */
package com.talrono.vpns.core.entity.recyclerView;

import com.talrono.vpns.core.entity.response.notifications.Message;
import com.talrono.vpns.enums.MessageItemType;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.RandomKt;

public final class MessageAdapterItem {
    public final MessageItemType type;
    public final Message messageObject;
    public final Integer icon;
    public final String title;
    public final String subTitle;
    public final Integer iconOnline;
    /**
     * Stored as the same list object the caller passed, so later additions to that list change the
     * hash this item reports.
     */
    public final List notificationList;

    public MessageAdapterItem(MessageItemType type, Message messageObject, Integer icon, String title, String subTitle,
            ArrayList notificationList, int defaultsMask) {
        // Bits in defaultsMask mark arguments that fall back to null
        this.type = type;
        // Mask bits: 2 clears messageObject, 4 icon, 8 title, 0x10 subTitle and 0x40
        // notificationList. For example, mask 0x5E (2 + 4 + 8 + 0x10 + 0x40) keeps only type, and
        // mask 0x0C drops icon and title but keeps the rest.
        this.messageObject = (defaultsMask & 2) != 0 ? null : messageObject;
        this.icon = (defaultsMask & 4) != 0 ? null : icon;
        this.title = (defaultsMask & 8) != 0 ? null : title;
        this.subTitle = (defaultsMask & 0x10) != 0 ? null : subTitle;
        // No parameter feeds iconOnline, so it is null for every instance.
        this.iconOnline = null;
        this.notificationList = (defaultsMask & 0x40) != 0 ? null : notificationList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageAdapterItem)) {
            return false;
        }
        MessageAdapterItem other = (MessageAdapterItem) o;
        if (type != other.type) {
            return false;
        }
        if (!RandomKt.areEqual(messageObject, other.messageObject)) {
            return false;
        }
        if (!RandomKt.areEqual(icon, other.icon)) {
            return false;
        }
        if (!RandomKt.areEqual(title, other.title)) {
            return false;
        }
        if (!RandomKt.areEqual(subTitle, other.subTitle)) {
            return false;
        }
        if (!RandomKt.areEqual(iconOnline, other.iconOnline)) {
            return false;
        }
        return RandomKt.areEqual(notificationList, other.notificationList);
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly and must be non-null. Every other field adds 0 when null,
        // so with all of them null the result is the type hash times 31 to the sixth power,
        // wrapping on int overflow.
        int result = type.hashCode() * 31;
        result = (result + (messageObject == null ? 0 : messageObject.hashCode())) * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        result = (result + (iconOnline == null ? 0 : iconOnline.hashCode())) * 31;
        return result + (notificationList != null ? notificationList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageAdapterItem(type=");
        builder.append(type);
        builder.append(", messageObject=");
        builder.append(messageObject);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(", title=");
        builder.append(title);
        builder.append(", subTitle=");
        builder.append(subTitle);
        builder.append(", iconOnline=");
        builder.append(iconOnline);
        builder.append(", notificationList=");
        builder.append(notificationList);
        builder.append(')');
        return builder.toString();
    }
}
