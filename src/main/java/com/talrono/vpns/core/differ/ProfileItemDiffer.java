/*
 * Compares profile-screen rows for DiffUtil. Each row is a subscription state, user info or device
 * list row, and the content check succeeds only for two rows of the same subtype. getChangePayload
 * reuses areContentsTheSame, so its result depends entirely on that comparison.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem;
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem.DeviceListItem;
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem.SubscriptionStateItem;
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem.UserInfoItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemDiffer extends DiffUtil.ItemCallback<ProfileRecyclerItem> {
    public static final ProfileItemDiffer INSTANCE = new ProfileItemDiffer();

    private ProfileItemDiffer() {
    }

    public boolean areItemsTheSame(ProfileRecyclerItem oldItem, ProfileRecyclerItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(ProfileRecyclerItem oldItem, ProfileRecyclerItem newItem) {
        // The null checks throw NullPointerException at once if either row is null.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Subscription rows match when remaining value, remaining label and description text are
        // null-safe equal and the row types agree.
        if ((oldItem instanceof SubscriptionStateItem) && (newItem instanceof SubscriptionStateItem)) {
            return Intrinsics.areEqual(((SubscriptionStateItem) oldItem).getRemainingValue(), ((SubscriptionStateItem) newItem).getRemainingValue())
                    && Intrinsics.areEqual(((SubscriptionStateItem) oldItem).getRemainingLabel(), ((SubscriptionStateItem) newItem).getRemainingLabel())
                    && Intrinsics.areEqual(((SubscriptionStateItem) oldItem).getDescriptionTextLabel(), ((SubscriptionStateItem) newItem).getDescriptionTextLabel())
                    && oldItem.getType() == newItem.getType();
        } else if ((oldItem instanceof UserInfoItem) && (newItem instanceof UserInfoItem)) {
            return Intrinsics.areEqual(((UserInfoItem) oldItem).getUserId(), ((UserInfoItem) newItem).getUserId())
                    && oldItem.getType() == newItem.getType();
        } else if (!(oldItem instanceof DeviceListItem) || !(newItem instanceof DeviceListItem)) {
            return false;
        }

        // The whole device list is compared through its own equals, together with the row type.
        return Intrinsics.areEqual(((DeviceListItem) oldItem).getDeviceList(), ((DeviceListItem) newItem).getDeviceList())
                && oldItem.getType() == newItem.getType();
    }

    /**
     * Returns true when areContentsTheSame holds and null otherwise. A null payload tells DiffUtil
     * to rebind the row without partial-update data.
     */
    public Object getChangePayload(ProfileRecyclerItem oldItem, ProfileRecyclerItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return areContentsTheSame(oldItem, newItem) ? true : null;
    }
}
