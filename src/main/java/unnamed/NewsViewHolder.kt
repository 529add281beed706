/*
 * Row holder of NewsAdapter: keeps the row's ItemNewsBinding, which onBindViewHolder fills.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class NewsViewHolder(@JvmField val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)
