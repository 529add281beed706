package com.talrono.vpns.ui.adapter.viewHolders.settings.connType

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.databinding.ItemConnTypeBigPremiumLabelBinding

/**
 * Big premium label row of the connection-type list; ConnectionTypeAdapter fills it.
 */
class ConnTypeBigPremiumLabelViewHolder(
    val binding: ItemConnTypeBigPremiumLabelBinding
) : RecyclerView.ViewHolder(binding.rootView)
