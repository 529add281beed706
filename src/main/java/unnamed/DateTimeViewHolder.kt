/*
 * View holder over a binding's root view, with DateTimeUtils resolved lazily from that view's
 * context.
 */
package unnamed

import androidx.recyclerview.widget.w
import com.talrono.vpns.core.utils.DateTimeUtils

class DateTimeViewHolder(
    private val item: ItemBinding
) : w(item.root) {
    private val dateTimeUtils: DateTimeUtils by AppServiceProvider(item.root.context, 8.toByte())
}
