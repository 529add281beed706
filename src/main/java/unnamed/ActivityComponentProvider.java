/*
 * Supplies the activity's retained component, creating it at most once per provider through
 * double-checked locking. The component is taken from a RetainedComponentViewModel held in the
 * activity's ViewModelStore. As a result, it outlives configuration changes and is shared by every
 * lookup against the same store.
 */
package unnamed;

import com.talrono.vpns.ui.activity.Hilt_MainActivity;

public final class ActivityComponentProvider implements ComponentManager {
    public final Hilt_MainActivity activity;
    public final Hilt_MainActivity activityOwner;
    public final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check sees a fully assigned component that another
     * thread has published.
     */
    public volatile RetainedComponent component;

    public ActivityComponentProvider(Hilt_MainActivity hiltMainActivity) {
        this.activity = hiltMainActivity;
        this.activityOwner = hiltMainActivity;
    }

    @Override // unnamed.ComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Rechecked under the lock so that two threads racing past the first check do not
                // both build the component.
                if (this.component == null) {
                    ViewModelOwner componentActivity = this.activity;
                    Hilt_MainActivity componentOwner = this.activityOwner;
                    ComponentViewModelFactory factory = new ComponentViewModelFactory(componentOwner, (byte) 0);
                    ModelStore store = componentActivity.getViewModelStore();
                    CreationParams defaultCreationExtras = ViewModelUtils.defaultCreationParams(componentActivity);
                    store.getClass();
                    defaultCreationExtras.getClass();
                    ModelProvider provider = new ModelProvider(store, factory, defaultCreationExtras);
                    KotlinClass modelClass = ClassReflection.INSTANCE.getKotlinClass(RetainedComponentViewModel.class);
                    String canonicalName = modelClass.getQualifiedName();
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key matches the default key that androidx ViewModelProvider uses for a
                    // class, so the same store entry is found as with a plain get by class.
                    this.component = ((RetainedComponentViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass)).component;
                }
            }
        }
        return this.component;
    }
}
