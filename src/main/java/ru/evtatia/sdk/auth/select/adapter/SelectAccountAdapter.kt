/*
 * Shows a mixed list of new-account, header and account rows. getItemViewType maps each item class
 * to an enum ordinal, and onCreateViewHolder turns that ordinal back into the matching holder.
 * onBindViewHolder binds the item and then attaches its click callback. Account rows call
 * onMigrate or onSelect with the account uid, and the new-account row calls onCreate.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.evtatia.sdk.auth.ui.ItemImageRoundIconServicesView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

internal class SelectAccountAdapter(
    private val onCreate: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onMigrate: (String) -> Unit
) :
    ListAdapter<SelectAccountItem, SelectAccountViewHolder<*>>(SelectAccountDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAccountViewHolder<*> {
        parent.context.let { context ->
            return when (SelectAccountItemType.values()[viewType]) {
                SelectAccountItemType.NEW_ACCOUNT_ITEM -> NewAccountHolder(ItemImageRoundDetailView(context, null, 0))
                SelectAccountItemType.HEADER_ITEM -> HeaderHolder(HeadlinePrimaryLargeView(context, null))
                SelectAccountItemType.ACCOUNT_ITEM -> AccountHolder(ItemImageRoundIconServicesView(context))
            }
        }
    }

    override fun onBindViewHolder(holder: SelectAccountViewHolder<*>, position: Int) {
        // Each cast matches the holder class that this item's view type created.
        getItem(position).let { item ->
            @Suppress("UNCHECKED_CAST")
            when (item) {
                is NewAccountItem -> (holder as NewAccountHolder).bind(item)
                    .run { holder.itemView.setOnClickListener { onCreate() } }
                is HeaderItem -> (holder as HeaderHolder).bind(item)
                is AccountItem -> (holder as AccountHolder).bind(item).let {
                    // A null migrationRequired counts as false, so that account goes to onSelect.
                    val isMigrationRequired = item.account.migrationRequired == true
                    // The listener is replaced on each bind, so a recycled account holder never
                    // keeps an earlier uid.
                    holder.itemView.setOnClickListener {
                        if (isMigrationRequired) onMigrate(item.account.uid) else onSelect(item.account.uid)
                    }
                }
            }
        }
    }

    /**
     * Each item class maps to exactly one ordinal, which keeps holders from being reused across
     * row kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NewAccountItem -> SelectAccountItemType.NEW_ACCOUNT_ITEM.ordinal
            is HeaderItem -> SelectAccountItemType.HEADER_ITEM.ordinal
            is AccountItem -> SelectAccountItemType.ACCOUNT_ITEM.ordinal
        }
    }
}
