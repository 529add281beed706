package com.talrono.vpns.ui.adapter.viewHolders.settings.connType

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.databinding.ItemConnTypeSmallLabelBinding

/**
 * Small label row of the connection-type list; ConnectionTypeAdapter fills it.
 */
class ConnTypeSmallLabelViewHolder(
    val binding: ItemConnTypeSmallLabelBinding
) : RecyclerView.ViewHolder(binding.rootView)
