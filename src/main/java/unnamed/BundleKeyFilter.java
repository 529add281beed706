/*
 * Tests a string key against a Bundle, and kind picks the test. Kind 0 returns
 * MaxAdRevenueListener.a(bundle, key). Every other kind returns true only when the bundle lacks
 * the key.
 */
package unnamed;

import android.os.Bundle;

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;

public final class BundleKeyFilter
implements Consumer1 {
    public final byte kind;
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a String; any other type fails here with ClassCastException.
        String key = (String) object;
        boolean containsKey;
        switch (this.kind) {
            case 0: {
                return MaxAdRevenueListener.a(this.bundle, key);
            }
            case 1: {
                // getClass throws NullPointerException for a null key before the bundle is
                // queried.
                key.getClass();
                containsKey = this.bundle.containsKey(key);
                break;
            }
            default: {
                key.getClass();
                containsKey = this.bundle.containsKey(key);
                break;
            }
        }
        return !containsKey;
    }
}
