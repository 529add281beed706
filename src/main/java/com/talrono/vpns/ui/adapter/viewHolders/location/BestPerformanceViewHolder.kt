package com.talrono.vpns.ui.adapter.viewHolders.location

import com.talrono.vpns.databinding.ItemBestPrefomanceBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holder of the best-performance row (BestPerformanceAdapterItem).
 */
class BestPerformanceViewHolder(
    val binding: ItemBestPrefomanceBinding,
    adapter: FlexibleAdapter<*>
) : FlexibleViewHolder(binding.rootView, adapter)
