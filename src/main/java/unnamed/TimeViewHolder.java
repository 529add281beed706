/*
 * Row holder of a date header in the read notifications list (MessageAdapter).
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.vpns.databinding.TimeItemBinding;

public final class TimeViewHolder extends RecyclerView.ViewHolder {
   public final TimeItemBinding binding;

   public TimeViewHolder(TimeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
