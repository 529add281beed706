/*
 * Diff callback for profile list items: two items are the same entry when
 * ProfileRecyclerItem.equals says so, and their contents match when the type-specific fields
 * compared in areItemsContentEqual agree. getChangePayload reuses that comparison and returns TRUE
 * for matching content, null otherwise.
 */
package unnamed;

import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem;

public final class ProfileItemDiffCallback
extends DiffItemCallback {
    public static final ProfileItemDiffCallback DIFF_CALLBACK = new ProfileItemDiffCallback();

    /**
     * Only three pairings are compared: two SubscriptionStateItems, two UserInfoItems, or two
     * DeviceListItems. Any other pair, such as a SubscriptionStateItem against a UserInfoItem,
     * falls into the last branch, fails its instanceof test and returns false.
     */
    public static boolean areItemsContentEqual(ProfileRecyclerItem oldItem, ProfileRecyclerItem newItem) {
        if (oldItem instanceof ProfileRecyclerItem.SubscriptionStateItem && newItem instanceof ProfileRecyclerItem.SubscriptionStateItem) {
            // Compares remaining value and label, title and description labels, the leading-icon
            // flag, and the item type; any difference returns false.
            if (!HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.SubscriptionStateItem)oldItem).getRemainingValue(), ((ProfileRecyclerItem.SubscriptionStateItem)newItem).getRemainingValue()) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.SubscriptionStateItem)oldItem).getRemainingLabel(), ((ProfileRecyclerItem.SubscriptionStateItem)newItem).getRemainingLabel()) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.SubscriptionStateItem)oldItem).getTitleTextLabel(), ((ProfileRecyclerItem.SubscriptionStateItem)newItem).getTitleTextLabel()) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.SubscriptionStateItem)oldItem).getDescriptionTextLabel(), ((ProfileRecyclerItem.SubscriptionStateItem)newItem).getDescriptionTextLabel()) || ((ProfileRecyclerItem.SubscriptionStateItem)oldItem).getShowLeadingIcon() != ((ProfileRecyclerItem.SubscriptionStateItem)newItem).getShowLeadingIcon() || oldItem.getType() != newItem.getType()) {
                return false;
            }
        } else if (oldItem instanceof ProfileRecyclerItem.UserInfoItem && newItem instanceof ProfileRecyclerItem.UserInfoItem) {
            // Compares user id, registration date, status text, status icon resource and item
            // type.
            if (!HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.UserInfoItem)oldItem).getUserId(), ((ProfileRecyclerItem.UserInfoItem)newItem).getUserId()) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.UserInfoItem)oldItem).getRegistrationDate(), ((ProfileRecyclerItem.UserInfoItem)newItem).getRegistrationDate()) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.UserInfoItem)oldItem).getStatusText(), ((ProfileRecyclerItem.UserInfoItem)newItem).getStatusText()) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.UserInfoItem)oldItem).getStatusIconRes(), ((ProfileRecyclerItem.UserInfoItem)newItem).getStatusIconRes()) || oldItem.getType() != newItem.getType()) {
                return false;
            }
        } else if (!(oldItem instanceof ProfileRecyclerItem.DeviceListItem) || !(newItem instanceof ProfileRecyclerItem.DeviceListItem) || !HttpFlagsUtil.equalsNullable(((ProfileRecyclerItem.DeviceListItem)oldItem).getDeviceList(), ((ProfileRecyclerItem.DeviceListItem)newItem).getDeviceList()) || oldItem.getType() != newItem.getType()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ProfileItemDiffCallback.areItemsContentEqual((ProfileRecyclerItem)oldItem, (ProfileRecyclerItem)newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity relies on ProfileRecyclerItem.equals, unlike areContentsTheSame, which looks
        // only at the chosen fields.
        return ((ProfileRecyclerItem)oldItem).equals((ProfileRecyclerItem)newItem);
    }

    @Override
    public final Object getChangePayload(Object oldObject, Object newObject) {
        ProfileRecyclerItem oldItem = (ProfileRecyclerItem)oldObject;
        ProfileRecyclerItem newItem = (ProfileRecyclerItem)newObject;
        // Null items throw NullPointerException here, before any comparison.
        oldItem.getClass();
        newItem.getClass();
        boolean same = ProfileItemDiffCallback.areItemsContentEqual(oldItem, newItem);
        // Matching content yields Boolean.TRUE as the payload; differing content yields null.
        return same ? Boolean.TRUE : null;
    }
}
