/*
 * Recycler adapter for a profile screen with three kinds of rows: subscription state, user info
 * and a device list. Each item's menu type ordinal serves as its view type. onCreateViewHolder
 * turns that ordinal into the matching holder, using a layout inflated from a lazily cached
 * inflater. Both bind methods cast the item to the subtype that holder expects, and only the
 * device list holder receives the adapter's multiTaskSupplier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem;
import com.talrono.vpns.enums.ProfileMenuType;

import java.util.List;
import java.util.Objects;

public final class ProfileAdapter extends BaseListAdapter {
    public final MultiTaskSupplier multiTaskSupplier;
    public LayoutInflater inflater;

    public ProfileAdapter(MultiTaskSupplier multiTaskSupplier) {
        super(ProfileItemDiffCallback.DIFF_CALLBACK);
        this.multiTaskSupplier = multiTaskSupplier;
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type equals the ordinal of the item's ProfileMenuType, which onCreateViewHolder
        // later uses as an index into ProfileMenuType.entries.
        return ((ProfileRecyclerItem) getItem(i)).getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.w holder, int i, List list) {
        holder.getClass();
        list.getClass();
        // With a non-empty payload list, the holder is rebound in full from the current item,
        // exactly as in the two-argument overload; the payload contents are never inspected.
        if (!list.isEmpty()) {
            ProfileRecyclerItem profileRecyclerItem = (ProfileRecyclerItem) getItem(i);
            if (holder instanceof SubscriptionStateViewHolder) {
                SubscriptionStateViewHolder subscriptionHolder = (SubscriptionStateViewHolder) holder;
                profileRecyclerItem.getClass();
                // The cast assumes the item type matches the holder class chosen in
                // onCreateViewHolder for the same view type; a mismatch throws ClassCastException.
                subscriptionHolder.bind((ProfileRecyclerItem.SubscriptionStateItem) profileRecyclerItem);
                return;
            }
            if (holder instanceof UserInfoViewHolder) {
                UserInfoViewHolder userInfoHolder = (UserInfoViewHolder) holder;
                profileRecyclerItem.getClass();
                userInfoHolder.bind((ProfileRecyclerItem.UserInfoItem) profileRecyclerItem);
                return;
            } else if (holder instanceof DeviceListViewHolder) {
                DeviceListViewHolder deviceListHolder = (DeviceListViewHolder) holder;
                profileRecyclerItem.getClass();
                deviceListHolder.bind((ProfileRecyclerItem.DeviceListItem) profileRecyclerItem);
                return;
            } else {
                // A holder of any other class is left untouched.
                return;
            }
        }
        // An empty payload list is passed on to the superclass's handling instead.
        super.onBindViewHolder(holder, i, list);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.w holder, int i) {
        holder.getClass();
        ProfileRecyclerItem profileRecyclerItem = (ProfileRecyclerItem) getItem(i);
        if (holder instanceof SubscriptionStateViewHolder) {
            SubscriptionStateViewHolder subscriptionHolder = (SubscriptionStateViewHolder) holder;
            profileRecyclerItem.getClass();
            subscriptionHolder.bind((ProfileRecyclerItem.SubscriptionStateItem) profileRecyclerItem);
        } else if (holder instanceof UserInfoViewHolder) {
            UserInfoViewHolder userInfoHolder = (UserInfoViewHolder) holder;
            profileRecyclerItem.getClass();
            userInfoHolder.bind((ProfileRecyclerItem.UserInfoItem) profileRecyclerItem);
        } else if (holder instanceof DeviceListViewHolder) {
            DeviceListViewHolder deviceListHolder = (DeviceListViewHolder) holder;
            profileRecyclerItem.getClass();
            deviceListHolder.bind((ProfileRecyclerItem.DeviceListItem) profileRecyclerItem);
        }
    }

    @Override
    public final androidx.recyclerview.widget.w onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // The inflater is created once from the first parent's context and then reused for every
        // later holder.
        if (this.inflater == null) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            from.getClass();
            this.inflater = from;
        }
        // Looking up entries by the view type and taking its ordinal gives back the same number,
        // so 0, 1 and 2 select the three row kinds below.
        int ordinal = ((ProfileMenuType) ProfileMenuType.entries.get(i)).ordinal();
        if (ordinal == 0) {
            LayoutInflater layoutInflater = this.inflater;
            if (layoutInflater != null) {
                // Inflating with attachToRoot false leaves attaching the row to RecyclerView
                // itself; the binding wraps the inflated root view.
                SubscriptionStateBinding bind = SubscriptionStateBinding.bind(layoutInflater.inflate(2131558542, viewGroup, false));
                Objects.requireNonNull(bind);
                return new SubscriptionStateViewHolder(bind);
            }
            Intrinsics.throwUninitialized("inflater");
            throw null;
        } else if (ordinal == 1) {
            LayoutInflater layoutInflater2 = this.inflater;
            if (layoutInflater2 != null) {
                UserInfoBinding bind2 = UserInfoBinding.bind(layoutInflater2.inflate(2131558543, viewGroup, false));
                Objects.requireNonNull(bind2);
                return new UserInfoViewHolder(bind2);
            }
            Intrinsics.throwUninitialized("inflater");
            throw null;
        } else if (ordinal == 2) {
            LayoutInflater layoutInflater3 = this.inflater;
            if (layoutInflater3 != null) {
                DeviceListBinding bind3 = DeviceListBinding.bind(layoutInflater3.inflate(2131558541, viewGroup, false));
                bind3.getClass();
                return new DeviceListViewHolder(bind3, this.multiTaskSupplier);
            }
            Intrinsics.throwUninitialized("inflater");
            throw null;
        } else {
            // Only a view type outside 0 to 2 reaches this branch.
            Unreachable.noBranchMatched();
            return null;
        }
    }
}
