/*
 * Renders a mixed list of four row kinds in one ListAdapter typed over Any. getItemViewType reads
 * the item's type ordinal, and onCreateViewHolder maps 0 to 2 to fixed holders and every other
 * value to the month header. onBindViewHolder then casts the item to the subtype that matches the
 * holder. Items must therefore be SubsHistoryAdapterItem values whose type agrees with their
 * subclass, or a cast fails at bind.
 */
package com.talrono.vpns.ui.adapter.subscription

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem
import com.talrono.vpns.core.entity.response.subscription.Subscription
import com.talrono.vpns.databinding.ItemSubsActiveSubscriptionBinding
import com.talrono.vpns.databinding.ItemSubsHeaderLabelBinding
import com.talrono.vpns.databinding.ItemSubsHistoryBinding
import com.talrono.vpns.databinding.ItemSubsMonthHeaderBinding
import com.talrono.vpns.enums.SubscriptionType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.SubsHistoryDiffCallback

/**
 * The subscription history rows, as unnamed.SubsHistoryAdapter draws them (that R8 copy builds on
 * renamed list/holder/binding classes no file holds): the item type's ordinal is the view type; a
 * header label, an active subscription (price when its tariff is known, expiry relative to now, and
 * the link that hands the subscription to onItemClick), a past payment ("dd MMMM" date and the
 * amount as a charge, "-4.99 USD") and a date header ("dd-MM-yyyy").
 */
class SubsHistoryListAdapter(
    private val onItemClick: (Subscription) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(SubsHistoryDiffCallback.INSTANCE) {

    class HeaderHolder(val binding: ItemSubsHeaderLabelBinding) : RecyclerView.ViewHolder(binding.root)
    class ActiveHolder(val binding: ItemSubsActiveSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One NumberFormat per holder, created in the default locale when the holder is built, so
         * prices use that locale's grouping and decimal marks.
         */
        val priceFormat: NumberFormat = NumberFormat.getInstance()
    }
    class HistoryHolder(val binding: ItemSubsHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    class MonthHolder(val binding: ItemSubsMonthHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not a SubsHistoryAdapterItem throws ClassCastException here, since the list
     * itself is typed Any.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position) as SubsHistoryAdapterItem).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The numbers follow SubsHistoryItemType's order: HEADER_LABEL 0, ACTIVE_SUBSCRIPTION 1,
        // HISTORY_SUBSCRIPTION 2, MONTH_HEADER 3.
        return when (viewType) {
            0 -> HeaderHolder(ItemSubsHeaderLabelBinding.inflate(inflater, parent, false))
            1 -> ActiveHolder(ItemSubsActiveSubscriptionBinding.inflate(inflater, parent, false))
            2 -> HistoryHolder(ItemSubsHistoryBinding.inflate(inflater, parent, false))
            else -> MonthHolder(ItemSubsMonthHeaderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderHolder -> holder.binding.tvTitle.setText((item as SubsHistoryAdapterItem.HeaderLabel).title)
            is ActiveHolder -> {
                val subs = (item as SubsHistoryAdapterItem.ActiveSubscription).subs
                with(holder.binding) {
                    // The price is set only for a known tariff, e.g. "vpns_6_month:base" matches
                    // MONTH_6. Otherwise tvPrice keeps whatever the layout or an earlier bind of
                    // this recycled holder left.
                    if (SubscriptionType.fromTariff(subs.tariff) != null) {
                        tvPrice.text = holder.priceFormat.format(subs.price)
                    }
                    // expireDateTimeUnix is in seconds, hence the times 1000. A null leaves
                    // tvExpire untouched, and the 1000 ms minimum resolution lets the span be
                    // counted in seconds.
                    subs.expireDateTimeUnix?.let { expire ->
                        val relative = DateUtils.getRelativeTimeSpanString(expire * 1000L, System.currentTimeMillis(), 1000L).toString()
                        tvExpire.text = root.context.getString(R.string.subs_manage_expire_date, relative)
                    }
                    // A new listener on every bind captures this row's subs and replaces the one
                    // from the holder's previous item.
                    tvFullList.setOnClickListener { onItemClick(subs) }
                }
            }
            is HistoryHolder -> {
                val historyItem = (item as SubsHistoryAdapterItem.HistorySubscription).historyItem
                with(holder.binding) {
                    // This timestamp is also in seconds. A new formatter is built on each bind, so
                    // the month name follows the default locale at that moment.
                    val date = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(Date(historyItem.timestamp * 1000L))
                    tvHistoryItemDate.text = root.context.getString(R.string.subs_manage_history_date, date)
                    // Price and currency are joined as text with one space and a minus in front,
                    // with no number formatting, unlike the active row's NumberFormat price.
                    tvHistoryItemValue.text = String.format("-%s", historyItem.price + " " + historyItem.currency)
                }
            }
            is MonthHolder -> {
                // Unlike the other rows, this timestamp is already taken as milliseconds and is
                // not multiplied.
                val timestamp = (item as SubsHistoryAdapterItem.MonthHeader).timestamp
                holder.binding.tvMonth.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(timestamp))
            }
        }
    }
}
