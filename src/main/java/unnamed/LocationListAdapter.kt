/*
 * The locations list's adapter over LocationsViewModel's rows (LocationListItem): servers
 * (ServerLocationItem, item_location_select), group headers (header_location_select, view type 1,
 * as StickyHeaderDecoration reads it), the best-performance row (item_best_prefomance) and the
 * dedicated-server row (item_location_select with the dedicated label). A row tap goes to
 * onItemClick; the star of a server row goes to onFavoriteClick. isFavorite and isSelected are asked
 * at bind time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.murgupluoglu.flagkit.FlagKit
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.HeaderLocationSelectBinding
import com.talrono.vpns.databinding.ItemBestPrefomanceBinding
import com.talrono.vpns.databinding.ItemLocationSelectBinding
import java.util.Locale

/**
 * isFavorite and isSelected are only asked when a row is bound. A change in favourite or selection
 * shows once that row is bound again.
 */
class LocationListAdapter(
    private val onItemClick: (LocationListItem) -> Unit,
    private val onFavoriteClick: (ServerLocationItem) -> Unit,
    private val isFavorite: (CountryModesResponse.Country) -> Boolean,
    private val isSelected: (CountryModesResponse.Country) -> Boolean,
) : ListAdapter<LocationListItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * One holder class serves every row type. onBindViewHolder casts the binding back to its
     * concrete class, which holds because onCreateViewHolder picked the layout from the view type
     * this position's item gives.
     */
    class Holder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not a Header, Best or Dedicated row is taken as a server row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LocationListItem.Header -> TYPE_HEADER
        is LocationListItem.Best -> TYPE_BEST
        is LocationListItem.Dedicated -> TYPE_DEDICATED
        else -> TYPE_SERVER
    }

    /**
     * Dedicated and server rows both use item_location_select, but their view types differ, so
     * RecyclerView keeps their holders in separate pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_HEADER -> HeaderLocationSelectBinding.bind(inflater.inflate(R.layout.header_location_select, parent, false))
                TYPE_BEST -> ItemBestPrefomanceBinding.bind(inflater.inflate(R.layout.item_best_prefomance, parent, false))
                else -> ItemLocationSelectBinding.bind(inflater.inflate(R.layout.item_location_select, parent, false))
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as Holder).binding
        when (item) {
            is LocationListItem.Header -> (binding as HeaderLocationSelectBinding).headerTitle.text = item.title
            is LocationListItem.Best -> with(binding as ItemBestPrefomanceBinding) {
                // The row shows as checked when isSelected reports its location as the current
                // one.
                rootView.isChecked = isSelected(item.location)
                root.singleClickListener { onItemClick(item) }
            }
            is LocationListItem.Dedicated -> with(binding as ItemLocationSelectBinding) {
                val label = root.context.getString(R.string.choice_dedicated_server)
                // If the state carries a node id, it is shown after the label: node 42 gives the
                // label followed by " 42". Any other NodeState shows the label alone.
                val nodeId = when (val state = item.state) {
                    is NodeState.Checking -> state.nodeId
                    is NodeState.Ok -> state.nodeId
                    is NodeState.Timeout -> state.nodeId
                    is InvalidNodeState -> state.nodeId
                    else -> null
                }
                countryName.text = if (nodeId == null) label else "$label $nodeId"
                countryFlag.setImageResource(R.drawable.ic_flag_dedicated_server)
                // The star is hidden and the row is never checked, because a dedicated row has no
                // country to pass to isFavorite or isSelected.
                icFavorite.visibility = android.view.View.GONE
                rootView.isChecked = false
                root.singleClickListener { onItemClick(item) }
            }
            is ServerLocationItem -> with(binding as ItemLocationSelectBinding) {
                val country = item.location
                // The name and the flag both come from the country code. The name is shown in the
                // device's default locale, and the flag uses the code after normalizeCode.
                countryName.text = CountryNames.displayName(root.resources, country.countryCode, Locale.getDefault())
                countryFlag.setImageResource(FlagKit.getResId(CountryNames.normalizeCode(country.countryCode)))
                icFavorite.visibility = android.view.View.VISIBLE
                icFavorite.isSelected = isFavorite(country)
                // A locked server is shown dimmed; the view model decides what a tap on it does.
                root.alpha = if (item.isPremiumEnabled) 0.5f else 1f
                rootView.isChecked = isSelected(country)
                root.singleClickListener { onItemClick(item) }
                // The star has its own listener, so a star tap goes to onFavoriteClick with the
                // server item rather than to onItemClick.
                icFavorite.singleClickListener { onFavoriteClick(item) }
            }
        }
    }

    companion object {
        /**
         * These numbers are RecyclerView view types, which also key the holder pools.
         */
        const val TYPE_SERVER = 0
        const val TYPE_HEADER = 1
        const val TYPE_BEST = 2
        const val TYPE_DEDICATED = 3

        private val DIFF = object : DiffUtil.ItemCallback<LocationListItem>() {
            // A server row counts as the same item only if its country code, mode and premium flag
            // all match, so one country under another mode is a separate row. A header matches on
            // groupId alone, so a retitled group updates in place. Any other row matches only when
            // it is equal, so a Best row with a new location is replaced rather than updated.
            override fun areItemsTheSame(oldItem: LocationListItem, newItem: LocationListItem): Boolean = when {
                oldItem is ServerLocationItem && newItem is ServerLocationItem ->
                    oldItem.location.countryCode == newItem.location.countryCode &&
                        oldItem.location.mode == newItem.location.mode &&
                        oldItem.location.isPremium == newItem.location.isPremium
                oldItem is LocationListItem.Header && newItem is LocationListItem.Header -> oldItem.groupId == newItem.groupId
                else -> oldItem.javaClass == newItem.javaClass && oldItem == newItem
            }

            // Contents are compared with equals. For a Header this covers every property, so the
            // same groupId with a new title or description is rebound.
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: LocationListItem, newItem: LocationListItem): Boolean = oldItem == newItem
        }
    }
}
