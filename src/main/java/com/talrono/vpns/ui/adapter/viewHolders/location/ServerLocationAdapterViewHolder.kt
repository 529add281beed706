package com.talrono.vpns.ui.adapter.viewHolders.location

import com.talrono.vpns.databinding.ItemLocationSelectBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holder of a location row (ServerLocationAdapterItem).
 */
class ServerLocationAdapterViewHolder(
    val binding: ItemLocationSelectBinding,
    adapter: FlexibleAdapter<*>
) : FlexibleViewHolder(binding.rootView, adapter)
