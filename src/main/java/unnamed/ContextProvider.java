/*
 * Creates an object on each get: a new PrefKeys for the context and name when kind is 0, otherwise
 * the SharedPreferences file with that name.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {
    public final byte kind;
    public final Context context;
    public final String name;

    public ContextProvider(Context context, String name, byte kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PrefKeys(this.context, this.name);
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                return this.context.getSharedPreferences(this.name, 0);
        }
    }
}
