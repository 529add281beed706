/*
 * Tells a list differ how subscription-history rows relate. Two rows are the same item only if
 * they are fully equal, and their contents match only when both are the same kind (active
 * subscription, header, or history entry) with equal payloads.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem;
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem.ActiveSubscription;
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem.HeaderLabel;
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem.HistorySubscription;

public final class SubsHistoryDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static final SubsHistoryDiffCallback INSTANCE = new SubsHistoryDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Full equality means any payload change makes the row count as a different item, not an
        // updated one.
        return ((SubsHistoryAdapterItem) oldItem).equals((SubsHistoryAdapterItem) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SubsHistoryAdapterItem old = (SubsHistoryAdapterItem) oldItem;
        SubsHistoryAdapterItem updated = (SubsHistoryAdapterItem) newItem;

        boolean a = (old instanceof ActiveSubscription) && (updated instanceof ActiveSubscription);
        boolean b = (old instanceof HeaderLabel) && (updated instanceof HeaderLabel);
        boolean c = (old instanceof HistorySubscription) && (updated instanceof HistorySubscription);

        // Rows of different kinds fail all three terms and compare false; each term compares only
        // the payload its kind carries.
        return (a && java.util.Objects.equals(((ActiveSubscription) old).getSubs(), ((ActiveSubscription) updated).getSubs())) || (b && (((HeaderLabel) old).getTitle() == ((HeaderLabel) updated).getTitle())) || (c && java.util.Objects.equals(((HistorySubscription) old).getHistoryItem(), ((HistorySubscription) updated).getHistoryItem()));
    }
}
