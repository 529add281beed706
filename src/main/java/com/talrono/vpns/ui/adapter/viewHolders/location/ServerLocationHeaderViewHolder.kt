package com.talrono.vpns.ui.adapter.viewHolders.location

import com.talrono.vpns.databinding.HeaderLocationSelectBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holder of a location section header (ServerLocationHeader); created as a sticky-header holder.
 */
class ServerLocationHeaderViewHolder(
    val binding: HeaderLocationSelectBinding,
    adapter: FlexibleAdapter<*>
) : FlexibleViewHolder(binding.rootView, adapter, true)
