/*
 * Recycler adapter for a subscription history list with four kinds of rows: a header label, the
 * active subscription, a past payment and a date header. Each item's SubsHistoryItemType ordinal
 * is its view type, and onCreateViewHolder maps it to a holder with its own inflated layout.
 * onBindViewHolder fills that holder's binding from the item, cast to the matching subtype. The
 * listener is passed only to the active subscription holder.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem;
import com.talrono.vpns.enums.SubsHistoryItemType;
import com.talrono.vpns.enums.SubscriptionType;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class SubsHistoryAdapter extends BaseListAdapter {
    public final SubsHistoryListener listener;
    public LayoutInflater inflater;

    public SubsHistoryAdapter(SubsHistoryListener listener) {
        super(SubsHistoryDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type is the ordinal of the item's SubsHistoryItemType; onCreateViewHolder reads
        // it back through SubsHistoryItemType.entries.
        return ((SubsHistoryAdapterItem) getItem(i)).getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.w holder, int i) {
        holder.getClass();
        SubsHistoryAdapterItem subsHistoryAdapterItem = (SubsHistoryAdapterItem) getItem(i);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            subsHistoryAdapterItem.getClass();
            // Each cast in this method relies on the item type matching the holder built for that
            // view type; otherwise a ClassCastException is thrown.
            SubsHistoryAdapterItem.HeaderLabel headerLabel = (SubsHistoryAdapterItem.HeaderLabel) subsHistoryAdapterItem;
            itemViewHolder.binding.tvTitle.setText(headerLabel.getTitle());
            return;
        }
        if (holder instanceof ActiveSubscriptionViewHolder) {
            ActiveSubscriptionViewHolder activeHolder = (ActiveSubscriptionViewHolder) holder;
            subsHistoryAdapterItem.getClass();
            SubsHistoryAdapterItem.ActiveSubscription activeSubscription = (SubsHistoryAdapterItem.ActiveSubscription) subsHistoryAdapterItem;
            ActiveSubscriptionBinding binding = activeHolder.binding;
            SubscriptionTypeCompanion companion = SubscriptionType.Companion;
            String tariff = activeSubscription.getSubs().getTariff();
            companion.getClass();
            // The price is shown only when the tariff string resolves to a SubscriptionType;
            // otherwise tvPrice is not updated in this bind.
            if (SubscriptionTypeCompanion.fromTariff(tariff) != null) {
                String price = activeHolder.priceFormat.format(Float.valueOf(activeSubscription.getSubs().getPrice()));
                binding.tvPrice.setText(price);
            }
            Number expireDateTimeUnix = activeSubscription.getSubs().getExpireDateTimeUnix();
            // When there is no expiry, tvExpire is left as it is.
            if (expireDateTimeUnix != null) {
                Object[] formatArgs = new Object[1];
                long expireSeconds = expireDateTimeUnix.longValue();
                TextView tvExpire = binding.tvExpire;
                String expireDate = binding.root.getContext().getResources().getString(2132017923);
                expireDate.getClass();
                activeHolder.dateTimeUtils.getValue(activeHolder, ActiveSubscriptionViewHolder.delegatedProperties[0]).getClass();
                // The expiry is stored in Unix seconds, so it is scaled to milliseconds and
                // rendered relative to now at one-second resolution. For example, an expiry three
                // days ahead yields a phrase such as "In 3 days" in an English locale.
                formatArgs[0] = DateUtils.getRelativeTimeSpanString(expireSeconds * 1000L, System.currentTimeMillis(), 1000L).toString();
                // The localized resource string is used as a format with a single argument, which
                // receives the relative time text.
                tvExpire.setText(String.format(expireDate, Arrays.copyOf(formatArgs, 1)));
            }
            MaterialTextView tvFullList = binding.tvFullList;
            // The listener on the full list link captures both the holder and the current item, so
            // a recycled holder gets a listener for its new item on each bind.
            ClickUtils.setClickListener(new DispatchingLambda(activeHolder, activeSubscription, (byte) 0), tvFullList);
            return;
        }
        if (holder instanceof DateTimeViewHolder2) {
            DateTimeViewHolder2 historyHolder = (DateTimeViewHolder2) holder;
            subsHistoryAdapterItem.getClass();
            Object[] valueArgs = new Object[1];
            Object[] dateArgs = new Object[1];
            SubsHistoryAdapterItem.HistorySubscription historySubscription = (SubsHistoryAdapterItem.HistorySubscription) subsHistoryAdapterItem;
            HistorySubscriptionBinding binding = historyHolder.binding;
            TextView tvHistoryItemDate = binding.tvHistoryItemDate;
            String historyItemDate = binding.root.getContext().getResources().getString(2132017922);
            historyItemDate.getClass();
            ResourceProvider resourceProvider = historyHolder.dateTimeUtilsDelegate.getValue(historyHolder, DateTimeViewHolder2.delegatedProperties[0]);
            // History timestamps are also in seconds and are scaled by 1000. The "dd MMMM" pattern
            // then prints a two-digit day followed by the full month name in the default locale.
            long timestamp = historySubscription.getHistoryItem().getTimestamp() * 1000L;
            resourceProvider.getClass();
            String date = new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(new Date(timestamp));
            date.getClass();
            dateArgs[0] = date;
            tvHistoryItemDate.setText(String.format(historyItemDate, Arrays.copyOf(dateArgs, 1)));
            TextView tvHistoryItemValue = binding.tvHistoryItemValue;
            valueArgs[0] = StringUtils.concat(historySubscription.getHistoryItem().getPrice(), " ", historySubscription.getHistoryItem().getCurrency());
            // The amount is shown as a charge with a leading minus sign. For example, price 4.99
            // and currency USD give "-4.99 USD".
            tvHistoryItemValue.setText(String.format("-%s", Arrays.copyOf(valueArgs, 1)));
            return;
        }
        if (holder instanceof DateTimeViewHolder) {
            DateTimeViewHolder monthHolder = (DateTimeViewHolder) holder;
            subsHistoryAdapterItem.getClass();
            SubsHistoryAdapterItem.MonthHeader monthHeader = (SubsHistoryAdapterItem.MonthHeader) subsHistoryAdapterItem;
            TextView tvMonth = monthHolder.binding.tvMonth;
            ResourceProvider resourceProvider = monthHolder.dateTimeUtils.getValue(monthHolder, DateTimeViewHolder.delegatedProperties[0]);
            // No scaling is applied here, so this timestamp is handed to Date as milliseconds.
            long timestamp = monthHeader.getTimestamp();
            resourceProvider.getClass();
            String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(timestamp));
            date.getClass();
            tvMonth.setText(date);
        }
    }

    @Override
    public final androidx.recyclerview.widget.w onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // The inflater is built once from the first parent's context and reused for all later
        // holders.
        if (this.inflater == null) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            from.getClass();
            this.inflater = from;
        }
        int ordinal = ((SubsHistoryItemType) SubsHistoryItemType.entries.get(i)).ordinal();
        // The nested checks handle ordinals 3, 2 and 1 from the innermost branch outward; ordinal
        // 0, the header label, falls through to the end of the method.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Reached only for an ordinal above 3.
                        Unreachable.noBranchMatched();
                        return null;
                    }
                    Object properties = DateTimeViewHolder.delegatedProperties;
                    LayoutInflater layoutInflater = this.inflater;
                    if (layoutInflater != null) {
                        // Each layout is inflated with attachToRoot false because RecyclerView
                        // attaches rows itself.
                        MonthHeaderBinding bind = MonthHeaderBinding.bind(layoutInflater.inflate(2131558551, viewGroup, false));
                        bind.getClass();
                        return new DateTimeViewHolder(bind);
                    }
                    Intrinsics.throwUninitialized("inflater");
                    throw null;
                }
                Object properties = DateTimeViewHolder2.delegatedProperties;
                LayoutInflater layoutInflater2 = this.inflater;
                if (layoutInflater2 != null) {
                    HistorySubscriptionBinding bind2 = HistorySubscriptionBinding.bind(layoutInflater2.inflate(2131558552, viewGroup, false));
                    bind2.getClass();
                    return new DateTimeViewHolder2(bind2);
                }
                Intrinsics.throwUninitialized("inflater");
                throw null;
            }
            Object properties = ActiveSubscriptionViewHolder.delegatedProperties;
            LayoutInflater layoutInflater3 = this.inflater;
            if (layoutInflater3 != null) {
                ActiveSubscriptionBinding bind3 = ActiveSubscriptionBinding.bind(layoutInflater3.inflate(2131558549, viewGroup, false));
                bind3.getClass();
                // This is the only holder that receives the adapter's listener.
                return new ActiveSubscriptionViewHolder(bind3, this.listener);
            }
            Intrinsics.throwUninitialized("inflater");
            throw null;
        }
        LayoutInflater layoutInflater4 = this.inflater;
        if (layoutInflater4 != null) {
            HeaderLabelBinding bind4 = HeaderLabelBinding.bind(layoutInflater4.inflate(2131558550, viewGroup, false));
            bind4.getClass();
            return new ItemViewHolder(bind4);
        }
        Intrinsics.throwUninitialized("inflater");
        throw null;
    }
}
