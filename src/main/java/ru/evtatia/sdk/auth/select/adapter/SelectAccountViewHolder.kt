/*
 * A sealed base that ties each holder to the one item type it binds.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal sealed class SelectAccountViewHolder<T : SelectAccountItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
