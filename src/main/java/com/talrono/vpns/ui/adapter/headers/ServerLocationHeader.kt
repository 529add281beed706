/*
 * Supplies a FlexibleAdapter list header that inflates header_location_select, wraps it in a
 * ServerLocationHeaderViewHolder and writes its title into headerTitle on bind. Headers are
 * compared by title alone, so the adapter treats headers with equal titles as one item, and
 * hashCode follows title to stay consistent with equals.
 */
package com.talrono.vpns.ui.adapter.headers

import android.view.View
import com.talrono.vpns.R
import com.talrono.vpns.databinding.HeaderLocationSelectBinding
import com.talrono.vpns.ui.adapter.viewHolders.location.ServerLocationHeaderViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible

class ServerLocationHeader(
    val title: String
) : AbstractHeaderItem<ServerLocationHeaderViewHolder>()
{

    init {
        // The header starts hidden, and FlexibleAdapter shows hidden headers only when it is asked
        // to display headers.
        isHidden = true
    }

    override fun getLayoutRes(): Int {
        return R.layout.header_location_select
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): ServerLocationHeaderViewHolder {
        // Both the view and the adapter are forced non-null here, so a null from the adapter
        // throws.
        val binding = HeaderLocationSelectBinding.bind(view!!)
        return ServerLocationHeaderViewHolder(binding, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: ServerLocationHeaderViewHolder?,
        position: Int,
        list: List<Any?>?
    ) {
        val header = (holder as ServerLocationHeaderViewHolder)
        header.binding.headerTitle.setText(title)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val that = other as ServerLocationHeader
        return title == that.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
