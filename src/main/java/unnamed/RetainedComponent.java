/*
 * The activity-retained component (what Hilt generates as ActivityRetainedCImpl; R8 renamed it and
 * no file held it). The library's ActivityRetainedComponentManager keeps one per activity in a
 * retained ViewModel, built through AppComponent.retainedComponentBuilder(); it builds the
 * activity component (ViewModelFactory) and gives the retained lifecycle.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Bridges the app component to per-activity components. It is built from an AppComponent and a
 * SavedStateHandleHolder. It hands out a builder whose build() creates a ViewModelFactory over the
 * app component and this retained component. It also serves one memoized retained lifecycle. The
 * builder ignores the activity it is given, so every component it builds is wired only through
 * these two components.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    /**
     * The anonymous builder passes self because inside it, this means the builder rather than this
     * component.
     */
    public final RetainedComponent self = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * DoubleCheck memoizes the factory's result: the first get creates the lifecycle, and later
     * gets return that same instance.
     */
    public final Provider<ActivityRetainedLifecycle> retainedLifecycle =
            DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public RetainedComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is dropped; build() does not use it.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each call makes a new ViewModelFactory, and all of them share this retained
                // component.
                return new ViewModelFactory(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle.get();
    }
}
