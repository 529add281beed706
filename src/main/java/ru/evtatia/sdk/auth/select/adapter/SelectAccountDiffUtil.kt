/*
 * Compares entries for ListAdapter: identity decides whether two entries are the same item, and
 * data-class equality decides whether their content is the same.
 */
package ru.evtatia.sdk.auth.select.adapter

import androidx.recyclerview.widget.DiffUtil

internal class SelectAccountDiffUtil : DiffUtil.ItemCallback<SelectAccountItem>() {
    override fun areItemsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem): Boolean {
        // A rebuilt but equal entry counts as a different item, so it is removed and inserted.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem): Boolean {
        return oldItem == newItem
    }
}
