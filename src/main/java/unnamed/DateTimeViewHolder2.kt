/*
 * Wraps an ItemViewBinding's root view and obtains DateTimeUtils through an AppServiceProvider
 * delegate built from that view's context.
 */
package unnamed

import com.talrono.vpns.core.utils.DateTimeUtils

import androidx.recyclerview.widget.w

class DateTimeViewHolder2(
    val binding: ItemViewBinding
) : w(binding.root) {

    private val dateTimeUtils: DateTimeUtils by AppServiceProvider(binding.root.context, 8)

}
