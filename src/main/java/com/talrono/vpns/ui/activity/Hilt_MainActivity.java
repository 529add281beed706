/*
 * Base activity that ties a generated dependency component into the activity lifecycle. A single
 * ActivityComponentManager (the library's) is created lazily and shared by generatedComponent() and
 * onCreate(). onCreate() takes the retained component's SavedStateHandleHolder from that manager
 * and gives it the activity's creation extras, and onDestroy() clears it.
 * getDefaultViewModelProviderFactory() puts the key set and component builder from the component's
 * view model map on top of the platform default factory.
 */
package com.talrono.vpns.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ContextAttachListener;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentManagerLock and read without it; volatile makes a manager
     * published by one thread fully visible to others on the unlocked fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is built with (byte) 1 and runs once the activity's context becomes
        // available. Registering it in the constructor puts it in place before the activity is
        // created.
        addOnContextAvailableListener(new ContextAttachListener(this, (byte) 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The platform default factory is passed through, not replaced. requireNonNull fails fast
        // if the superclass returned null. The library builds the HiltViewModelFactory over the
        // activity component's view-model keys and builder (ViewModelFactory.getHiltInternalFactoryFactory).
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultViewModelProviderFactory));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentManager componentManager = getComponentManager();
        // The retained component's SavedStateHandleHolder (the library's ActivityComponentManager
        // keeps it in the activity's retained ViewModel).
        SavedStateHandleHolder state = componentManager.getSavedStateHandleHolder();
        this.savedStateHandleHolder = state;
        // Attach the activity's default creation extras once, if none were set yet
        if (state.isInvalid()) {
            state.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Clearing extras means the next onCreate sees null and attaches the new activity's
        // default creation extras instead of keeping this destroyed activity's.
        SavedStateHandleHolder state = this.savedStateHandleHolder;
        if (state != null) {
            state.clear();
        }
    }
}
