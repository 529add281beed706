/*
 * Shows the connection-type settings list in a RecyclerView, diffing submitted lists with
 * ConnTypeRecyclerDiffer. Each item's connType ordinal is its view type, and onCreateViewHolder
 * maps that back to one of three holder layouts. A full bind fills the text for the holder's kind
 * and sets or clears the click listener. A bind with payloads refreshes only the selection state
 * and listener of protocol rows. Clicks pass the bound item to onItemClick.
 */
package com.talrono.vpns.ui.adapter.settings.connectionType

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.ConnTypeRecyclerDiffer
import com.talrono.vpns.core.entity.recyclerView.ConnTypeRecyclerItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemConnTypeBigPremiumLabelBinding
import com.talrono.vpns.databinding.ItemConnTypeSmallLabelBinding
import com.talrono.vpns.databinding.ItemConnTypeVpnsProtocolBinding
import com.talrono.vpns.enums.ConnTypeMenuType
import com.talrono.vpns.ui.adapter.viewHolders.settings.connType.ConnTypeBigPremiumLabelViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.settings.connType.ConnTypeSmallLabelViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.settings.connType.ConnTypeVpnsProtocolViewHolder

class ConnectionTypeAdapter(
    private val onItemClick: (item: ConnTypeRecyclerItem) -> Unit
) : ListAdapter<ConnTypeRecyclerItem, RecyclerView.ViewHolder>(ConnTypeRecyclerDiffer.INSTANCE) {

    /**
     * Shared by every holder this adapter inflates; reading it before the first onCreateViewHolder
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater

    /**
     * Using the enum ordinal lets onCreateViewHolder recover the type with entries[viewType], so
     * both sides stay consistent as long as they use the same enum.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).connType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflater is created lazily from the first parent's context
        if (!::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        // The when is an expression with no else, so it must cover every ConnTypeMenuType entry,
        // and a new entry will not compile until it gets a branch.
        return when (ConnTypeMenuType.entries[viewType]) {
            ConnTypeMenuType.SMALL_LABEL -> ConnTypeSmallLabelViewHolder(
                ItemConnTypeSmallLabelBinding.bind(inflater.inflate(R.layout.item_conn_type_small_label, parent, false))
            )
            // Three protocol kinds share one layout and holder; they differ only in the item data
            // bound later.
            ConnTypeMenuType.ANDROID_PROTOCOL, ConnTypeMenuType.VPNS_PROTOCOL, ConnTypeMenuType.DIRECT_RF -> ConnTypeVpnsProtocolViewHolder(
                ItemConnTypeVpnsProtocolBinding.bind(inflater.inflate(R.layout.item_conn_type_vpns_protocol, parent, false))
            )
            ConnTypeMenuType.BIG_PREMIUM_LABEL -> ConnTypeBigPremiumLabelViewHolder(
                ItemConnTypeBigPremiumLabelBinding.bind(inflater.inflate(R.layout.item_conn_type_big_premium_label, parent, false))
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ConnTypeSmallLabelViewHolder -> {
                // The cast relies on connType matching the item subclass; a SmallLabel-typed item
                // of another subclass would throw ClassCastException.
                item as ConnTypeRecyclerItem.SmallLabel
                holder.binding.defaultLabel.setText(item.text)
            }
            is ConnTypeBigPremiumLabelViewHolder -> {
                item as ConnTypeRecyclerItem.BigPremiumLabel
                holder.binding.text.setText(item.text)
            }
            is ConnTypeVpnsProtocolViewHolder -> {
                item as ConnTypeRecyclerItem.VpnsProtocol

                holder.binding.name.setText(item.text)
                holder.binding.defaultLabel.run {
                    // The label shows only when the item has default text.
                    isVisible = item.defaultText != null
                    setText(item.defaultText)
                }

                holder.bindSelectedState(item)
            }
        }

        // Holders are recycled, so the listener is set or cleared on every bind; otherwise a
        // non-clickable row could keep an earlier item's listener.
        if (item.clickable) {
            holder.itemView.singleClickListener {
                onItemClick(item)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    // Partial rebind: only the selection state and click listener of protocol items are refreshed
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base implementation calls the two-argument onBindViewHolder for a
        // full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)

            // Label holders have no partial update and ignore payloads.
            when (holder) {
                is ConnTypeVpnsProtocolViewHolder -> {
                    holder.bindSelectedState(item as ConnTypeRecyclerItem.VpnsProtocol)

                    if (item.clickable) {
                        holder.itemView.singleClickListener {
                            onItemClick(item)
                        }
                    } else {
                        holder.itemView.setOnClickListener(null)
                    }
                }
            }
        }
    }

}
