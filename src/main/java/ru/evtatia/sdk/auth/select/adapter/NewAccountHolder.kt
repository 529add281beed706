/*
 * Draws the fixed create-new-account row. It ignores the item's data and styles the mask, the icon
 * and the title from resources and ColorScheme each time it binds.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.tint
import androidx.core.view.children

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

internal class NewAccountHolder(private val view: ItemImageRoundDetailView) :
    SelectAccountViewHolder<NewAccountItem>(view), PaddingItemDecoration.Separated {
    override fun bind(item: NewAccountItem) {
        view.context.let {
            // The mask is tinted with the scheme's background state list and becomes the
            // background of the left image container's first child. first() throws if that
            // container has no children, and a missing drawable gives a null background.
            ContextCompat.getDrawable(it, R.drawable.ic_round_mask)
                .also { maskDrawable ->
                    view.findViewById<ViewGroup>(R.id.left_image_container)
                        .children
                        .first()
                        .background = maskDrawable?.tint(ColorScheme.backgroundStateList(it))
                }
            // The icon is tinted with the scheme's third accent colour, or with the
            // primary-inverse resource colour when that is null.
            view.setLeftImage(
                ContextCompat.getDrawable(it, R.drawable.auth_ic_socialnetworks_l)?.tint(
                    ColorScheme.thirdAccentColor
                        ?: ContextCompat.getColor(it, R.color.color_type_primary_inverse)
                )
            )
            // The title comes from a string resource, not from the item.
            view.setTitle(it.getText(R.string.auth_select_account_create_new_account))
        }
    }
}
