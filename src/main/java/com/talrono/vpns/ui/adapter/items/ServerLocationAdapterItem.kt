/*
 * Renders one selectable server location, shown by its country name, in a filterable
 * FlexibleAdapter list. The name comes from a Locale built once from the server's country code.
 * filter uses that name to decide whether the item passes the adapter's text filter, and bind then
 * bolds and colors the matching parts. Bind also sets the flag drawable looked up by the code,
 * outlines the selected item and tints the favorite star. Selection, favorites and taps are left
 * to the caller's callbacks, and each callback receives this item.
 */
package com.talrono.vpns.ui.adapter.items

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.ServerListItem
import com.talrono.vpns.core.extension.getPx
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemLocationSelectBinding
import com.talrono.vpns.ui.adapter.viewHolders.location.ServerLocationAdapterViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IFilterable
import java.util.Locale

class ServerLocationAdapterItem(
    val serverLocationItem: ServerListItem,
    val onLocationSelected: (ServerLocationAdapterItem) -> (Unit),
    val onFavoriteButtonClick: (ServerLocationAdapterItem) -> (Unit),
    val checkIsSelected: (ServerListItem) -> (Boolean),
    val checkIsFavorites: (ServerListItem) -> (Boolean)
) : AbstractFlexibleItem<ServerLocationAdapterViewHolder>(), IFilterable<String> {

    /**
     * The Locale is built at construction, so displayCountry reflects the default locale at that
     * moment; for country "DE" under an English default locale it yields "Germany".
     */
    val locale = Locale(Locale.getDefault().displayLanguage, serverLocationItem.country)
    override fun getLayoutRes(): Int {
        return R.layout.item_location_select
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): ServerLocationAdapterViewHolder {
        val binding = ItemLocationSelectBinding.bind(view!!)
        return ServerLocationAdapterViewHolder(binding, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ServerLocationAdapterViewHolder?,
        position: Int,
        list: List<Any?>
    ) {
        fun Context.getDrawableResourceId(name: String) : Int = resources.getIdentifier(name, "drawable", packageName)
        holder as ServerLocationAdapterViewHolder

        val adapterLocale = locale
        val countryName = adapterLocale.displayCountry

        val view = holder.binding
        val view2 = holder.binding.countryFlag


        // Keywords come from the filter text, lowercased and split on runs of commas and spaces
        // the same way as in filter, so the highlighted parts are the ones that let the item pass.
        if (adapter.hasFilter()) {
            val filter: String = adapter.getFilter(String::class.java) ?: ""
            val srcText = adapterLocale.displayCountry
            var i: Int
            val primary = ContextCompat.getColor(view.rootView.context, R.color.satoshi_canary)
            val keywords = filter.lowercase(Locale.getDefault()).split(Regex("([, ]+)")).toTypedArray()
            var spannable: Spannable? = null
            for (word in keywords) {
                // an empty keyword would yield zero-length spans
                if (word.isEmpty()) continue
                i = srcText.lowercase(Locale.getDefault()).indexOf(word)

                if (i != -1) {
                    // The spannable is created only on the first match, so a name with no match is
                    // set below as plain text.
                    if (spannable == null) {
                        spannable = Spannable.Factory.getInstance().newSpannable(srcText)
                    }
                    do {

                        spannable!!.setSpan(
                            ForegroundColorSpan(primary),
                            i,
                            i + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            i,
                            i + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The search resumes after the end of this match, so each non-overlapping
                        // occurrence is marked; for "United States" with filter "uni, sta", "uni"
                        // spans 0 to 3 and "sta" spans 7 to 10.
                        i = srcText.lowercase(Locale.getDefault()).indexOf(word, i + word.length)

                    } while (i != -1)
                }

            }
            if (spannable != null) {
                view.countryName.setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                view.countryName.setText(srcText, TextView.BufferType.NORMAL)
            }

        } else {
            view.countryName.setText(countryName)
        }

        // "do" is a reserved word, so that flag's drawable is named "do_"
        val drawableResourceId: Int = view.rootView.context.getDrawableResourceId(
            if(serverLocationItem.country!!.lowercase(Locale.ENGLISH) == "do")
                "do_"
            else
                serverLocationItem.country!!.lowercase(
                    Locale.ENGLISH))
        // The resource name is the country code lowercased with Locale.ENGLISH, so "IT" gives "it"
        // even under a Turkish default locale. getIdentifier returns 0 when no drawable has that
        // name, and a null country throws before this line.
        view2.setImageResource(drawableResourceId)

        // A selected item gets a border of getPx(2) and others get none; both cases are set on
        // each bind because recycled views keep their old width.
        if (checkIsSelected(serverLocationItem)) {
            view.rootView.strokeWidth = getPx(2)
        } else {
            view.rootView.strokeWidth = 0
        }

        val isFavorites = checkIsFavorites.invoke(serverLocationItem)



        // Both branches set the tint so a recycled view never keeps a previous item's favorite
        // color.
        if (isFavorites) {
            view.icFavorite.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.rootView.context, R.color.satoshi_canary))
        } else {
            view.icFavorite.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.rootView.context, R.color.satoshi_santas_gray))
        }


        // Listeners are reattached on every bind so a recycled view reports the item it now shows.
        view.rootView.singleClickListener {
            onLocationSelected.invoke(this@ServerLocationAdapterItem)
        }

        view.icFavorite.singleClickListener {
            onFavoriteButtonClick.invoke(this@ServerLocationAdapterItem)
        }
    }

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
        val that = other as ServerLocationAdapterItem
        return serverLocationItem == that.serverLocationItem
    }

    override fun filter(constraint: String?): Boolean {

        // A null constraint keeps every item. Otherwise the item stays when any non-empty keyword
        // occurs in its lowercased country name, so "ger, fra" keeps Germany and France, while a
        // constraint made only of commas and spaces keeps none.
        return (constraint==null ||             constraint.lowercase().split(Regex("([, ]+)")).toTypedArray()
            .any { it.isNotEmpty() && locale.displayCountry.lowercase().contains(it) })

    }
}
