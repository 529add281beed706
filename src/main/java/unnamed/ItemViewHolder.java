/*
 * Keeps an ItemBinding and passes the binding's root view to the superclass constructor.
 */
package unnamed;

public final class ItemViewHolder extends androidx.recyclerview.widget.w {

    public final ItemBinding binding;

    public ItemViewHolder(final ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
