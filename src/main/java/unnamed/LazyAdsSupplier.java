/*
 * Defers a call on a js2 source until invoke is called. Each invoke makes a fresh call and nothing
 * is cached.
 */
package unnamed;

import yads.js2;

public final class LazyAdsSupplier implements Function0 {
    public final js2 source;
    public final byte mode;

    public LazyAdsSupplier(js2 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        js2 source = this.source;
        // Mode 0 returns js2.b(source). Any other mode value returns js2.a(source).
        switch (mode) {
            case 0:
                return js2.b(source);
            default:
                return js2.a(source);
        }
    }
}
