/*
 * Supplies view-model plumbing from MainActivity on demand. Kinds 0 and 3 return the default
 * factory, 1 and 4 the ViewModelStore, and 2 along with any other value the default creation
 * extras. Each call reads the activity again; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.talrono.vpns.ui.activity.MainActivity;

public final class ActivityViewModelSupplier implements Function0 {
    public final byte kind;
    public final MainActivity activity;

    public ActivityViewModelSupplier(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            // Also covers kind 5 and negative bytes.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
