/*
 * Diff rules of the what's-new list (NewsAdapter): the same story is the same id; its row is
 * redrawn when any field differs.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.talrono.vpns.core.entity.response.whatNews.WhatNewsResponse.StoryNews

object NewsDiffCallback : DiffUtil.ItemCallback<StoryNews>() {
    override fun areItemsTheSame(oldItem: StoryNews, newItem: StoryNews): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StoryNews, newItem: StoryNews): Boolean = oldItem == newItem
}
