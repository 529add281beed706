/*
 * Shows a header entry's title in a large headline view and replaces the text on each rebind.
 */
package ru.evtatia.sdk.auth.select.adapter

import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView

internal class HeaderHolder(private val view: HeadlinePrimaryLargeView) : SelectAccountViewHolder<HeaderItem>(view) {
    override fun bind(item: HeaderItem) {
        view.text = item.title
    }
}
