/*
 * Holds a singleton and a lazy value built from HolderInitializers.VALUE under
 * LazyThreadSafetyMode.PUBLICATION.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final LazyValue lazyValue = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, HolderInitializers.VALUE);
}
