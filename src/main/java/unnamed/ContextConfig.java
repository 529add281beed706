/*
 * Pairs an Android Context with ConfigSettings. Only the settings are checked for null.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
    public final ConfigSettings config;
    public final Context context;

    public ContextConfig(Context context, ConfigSettings config) {
        // getClass throws NullPointerException for a null config before any field is set.
        config.getClass();
        this.context = context;
        this.config = config;
    }
}
