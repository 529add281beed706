/*
 * Renders one server entry in a best-performance list. On bind it asks checkIsFavorites about the
 * wrapped ServerListItem to tint the favorite star, and it wires taps on the row and on the star
 * to the two callbacks, passing this item so the caller can read serverLocationItem. Selection and
 * favorite state live with the caller, since this item holds only the server and the callbacks.
 * Equality and hashing depend on the server alone.
 */
package com.talrono.vpns.ui.adapter.items

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.ServerListItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemBestPrefomanceBinding
import com.talrono.vpns.ui.adapter.viewHolders.location.BestPerformanceViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class BestPerformanceAdapterItem(
    val serverLocationItem: ServerListItem,
    val onLocationSelected: (BestPerformanceAdapterItem) -> Unit,
    val onFavoriteButtonClick: (BestPerformanceAdapterItem) -> Unit,
    val checkIsSelected: (ServerListItem) -> Boolean,
    val checkIsFavorites: (ServerListItem) -> Boolean
) : AbstractFlexibleItem<BestPerformanceViewHolder>()
{

    override fun getLayoutRes(): Int {
        return R.layout.item_best_prefomance
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): BestPerformanceViewHolder {
        val binding = ItemBestPrefomanceBinding.bind(view!!)
        return BestPerformanceViewHolder(binding, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: BestPerformanceViewHolder?,
        position: Int,
        list: List<Any?>?
    ) {
        // This smart-casts holder to non-null for the rest of bind, so a null holder throws here.
        holder as BestPerformanceViewHolder

        val isFavorites = checkIsFavorites.invoke(serverLocationItem)

        val view = holder.binding
        view.apply {
            // Both branches set a tint because rows are recycled, and a tint left over from an
            // earlier favorite would otherwise stay.
            if (isFavorites) {
                icFavorite.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.rootView.context,
                        R.color.satoshi_canary
                    )
                )
            } else {
                icFavorite.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.rootView.context,
                        R.color.satoshi_santas_gray
                    )
                )
            }

            // Listeners are attached on every bind, so a recycled row reports the item bound to it
            // now rather than one it showed earlier.
            rootView.singleClickListener {
                onLocationSelected.invoke(this@BestPerformanceAdapterItem)
            }

            icFavorite.singleClickListener {
                onFavoriteButtonClick.invoke(this@BestPerformanceAdapterItem)
            }
        }
    }

    /**
     * Hashes the wrapped server, so items that equals treats as equal, by serverLocationItem, also
     * hash alike.
     */
    override fun hashCode(): Int {
        return serverLocationItem.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        return other is BestPerformanceAdapterItem && serverLocationItem == other.serverLocationItem
    }

}
