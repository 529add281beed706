/*
 * Row holder of a message in the read notifications list (MessageAdapter).
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.vpns.databinding.MessageItemBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
   public final MessageItemBinding binding;

   public MessageViewHolder(MessageItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
