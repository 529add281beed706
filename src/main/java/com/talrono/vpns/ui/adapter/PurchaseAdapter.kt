/*
 * The subscription dialog's plan list (the purchases kind of the R8-merged unnamed.MultiTypeListAdapter):
 * item_purchase rows bound by PurchaseViewHolder; a tap on a row goes to itemClick. Rows are compared by
 * PurchasesDiffer.
 */
package com.talrono.vpns.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.PurchasesDiffer
import com.talrono.vpns.core.entity.model.PurchaseModel
import com.talrono.vpns.databinding.ItemPurchaseBinding
import com.talrono.vpns.ui.adapter.viewHolders.PurchaseViewHolder

class PurchaseAdapter(private val itemClick: (item: PurchaseModel) -> Unit) :
    ListAdapter<PurchaseModel, PurchaseViewHolder>(PurchasesDiffer.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder =
        PurchaseViewHolder(
            ItemPurchaseBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_purchase, parent, false)),
            itemClick
        )

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
