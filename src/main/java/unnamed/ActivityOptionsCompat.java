/*
 * Wraps one platform ActivityOptions as an ActivityOptionsBase, set once in the constructor.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsCompat
extends androidx.core.app.ActivityOptionsCompat {
    public final ActivityOptions options;

    public ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }
}
