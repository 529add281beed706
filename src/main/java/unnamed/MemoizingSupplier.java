/*
 * Wraps a supplier so its value is computed at most once and then served from a field, using
 * double-checked locking on a private lock. After the first computation the delegate is replaced
 * with a sentinel. The sentinel marks the value as ready and drops the reference to the original
 * supplier.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public Object value;

    public static final SwitchingSupplier SUPPLIER_SENTINEL = new SwitchingSupplier((byte) 12);

    public final Object lock = new Object();

    public MemoizingSupplier(ValueSupplier d) {
        // getClass() throws NullPointerException for a null supplier at construction, rather than
        // on the first get().
        d.getClass();
        this.delegate = d;
    }

    @Override
    public final Object get() {
        ValueSupplier d = this.delegate;
        SwitchingSupplier supplierSentinel = SUPPLIER_SENTINEL;
        if (d != supplierSentinel) {
            synchronized (this.lock) {
                // Rechecked under the lock, so two threads that both saw an unset delegate still
                // compute only once.
                if (this.delegate != supplierSentinel) {
                    Object computed = this.delegate.get();
                    this.value = computed;
                    // This volatile write comes after value is stored, so a thread that reads the
                    // sentinel also sees the stored value.
                    this.delegate = supplierSentinel;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder builder = new StringBuilder("Suppliers.memoize(");
        // Shows the cached value once computed, and the wrapped supplier before that.
        builder.append((obj == SUPPLIER_SENTINEL ? "<supplier that returned " + this.value + ">" : obj));
        builder.append(")");
        return builder.toString();
    }
}
