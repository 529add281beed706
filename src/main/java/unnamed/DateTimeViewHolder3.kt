/*
 * Holds a row's binding, stores the listener as a ValueFunction, and gets DateTimeUtils through a
 * ContextDelegate on the row's context.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.core.utils.DateTimeUtils

class DateTimeViewHolder3(private val binding: DateTimeItemBinding, listener: InteractionListener) :
    RecyclerView.ViewHolder(binding.root) {
    private val listener: ValueFunction = listener
    private val dateTimeUtils: DateTimeUtils by ContextDelegate(binding.root.context, 8)
}
