/*
 * Holds a list row's view binding and the item callback for that row, with the binding's root as
 * the holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends RecyclerView.ViewHolder {
    public final ItemCallback listener;
    public final ItemRowBinding holder;

    public ItemAdapter(ItemRowBinding holder, ItemCallbackImpl listener) {
        super(holder.root);
        this.holder = holder;
        this.listener = listener;
    }
}
