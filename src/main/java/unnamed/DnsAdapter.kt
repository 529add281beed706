/*
 * The DNS settings list: a description, section titles, dividers, the DNS servers (the active one
 * checked; custom ones can be deleted) and the add-server row. The row type is the item's DnsVhType.
 * onDelete gets a server's delete tap, onItemClick a server row tap, onAddClick the add-server tap.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.entity.recyclerView.DnsRecyclerItem
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemDnsAddBinding
import com.talrono.vpns.databinding.ItemDnsDescriptionBinding
import com.talrono.vpns.databinding.ItemDnsDividerBinding
import com.talrono.vpns.databinding.ItemDnsServerBinding
import com.talrono.vpns.databinding.ItemDnsTitleBinding
import com.talrono.vpns.enums.DnsVhType

/**
 * Shows the DNS settings rows through ListAdapter, which diffs each submitted list against the
 * current one with DnsItemDiff. getItemViewType turns an item's DnsVhType into its ordinal.
 * onCreateViewHolder turns that number back into the enum to inflate the matching layout.
 * onBindViewHolder then chooses what to fill by the binding's class, so each DnsVhType's item type
 * and layout must agree.
 */
class DnsAdapter(
    private val onDelete: (DnsRecyclerItem.DnsServer) -> Unit,
    private val onItemClick: (DnsRecyclerItem) -> Unit,
    private val onAddClick: (DnsRecyclerItem) -> Unit,
) : ListAdapter<DnsRecyclerItem, RecyclerView.ViewHolder>(DnsItemDiff) {

    /**
     * Only DnsVhType.entries in onCreateViewHolder reads this ordinal back, so reordering the
     * constants keeps both ends consistent.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is an expression over the enum, so a new DnsVhType constant will not compile
        // until it gets a layout here.
        val binding = when (DnsVhType.entries[viewType]) {
            DnsVhType.DNS_SERVER -> ItemDnsServerBinding.inflate(inflater, parent, false)
            DnsVhType.ADD_DNS_SERVER -> ItemDnsAddBinding.inflate(inflater, parent, false)
            DnsVhType.TITLE -> ItemDnsTitleBinding.inflate(inflater, parent, false)
            DnsVhType.DESCRIPTION -> ItemDnsDescriptionBinding.inflate(inflater, parent, false)
            DnsVhType.DIVIDER -> ItemDnsDividerBinding.inflate(inflater, parent, false)
        }
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A divider binding matches no branch and stays as inflated. Each cast below throws
        // ClassCastException if an item's type disagrees with its DnsVhType.
        when (val binding = (holder as RowHolder).binding) {
            is ItemDnsServerBinding -> {
                val server = item as DnsRecyclerItem.DnsServer
                binding.nameText.text = server.dnsItem.name
                binding.addressText.text = server.dnsItem.address.joinToString(", ")
                // INVISIBLE keeps the check mark's space in the row, while GONE below frees the
                // delete button's space.
                binding.checkIcon.visibility = if (server.dnsItem.active) View.VISIBLE else View.INVISIBLE
                // only a custom server can be deleted
                binding.deleteButton.visibility = if (server.dnsItem.customDns) View.VISIBLE else View.GONE
                // Listeners are set again on every bind and capture this position's server, so a
                // recycled row reports the item it now shows.
                binding.deleteButton.singleClickListener { onDelete(server) }
                binding.root.singleClickListener { onItemClick(server) }
            }
            is ItemDnsAddBinding -> binding.root.singleClickListener { onAddClick(item) }
            is ItemDnsTitleBinding -> binding.titleText.text = (item as DnsRecyclerItem.Title).title
            is ItemDnsDescriptionBinding -> binding.descriptionText.text = (item as DnsRecyclerItem.Description).description
        }
    }

    private class RowHolder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private object DnsItemDiff : DiffUtil.ItemCallback<DnsRecyclerItem>() {
        override fun areItemsTheSame(oldItem: DnsRecyclerItem, newItem: DnsRecyclerItem): Boolean =
            if (oldItem is DnsRecyclerItem.DnsServer && newItem is DnsRecyclerItem.DnsServer) {
                // Servers are matched by id, so a server whose active flag changes stays the same
                // row, and areContentsTheSame then rebinds it in place.
                oldItem.dnsItem.id == newItem.dnsItem.id
            } else {
                // Other rows carry no id and are matched by equals, so an edited title counts as a
                // removal plus an insertion.
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: DnsRecyclerItem, newItem: DnsRecyclerItem): Boolean =
            oldItem == newItem
    }
}
