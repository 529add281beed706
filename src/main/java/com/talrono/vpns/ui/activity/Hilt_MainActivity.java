/*
 * Base activity that ties a generated dependency component into the activity lifecycle. A single
 * ActivityComponentManager is created lazily and shared by generatedComponent() and onCreate().
 * onCreate() gets an ActivityViewModel from the activity's ViewModelStore and records its
 * ViewModelState on that manager, and onDestroy() clears the extras held there.
 * getDefaultViewModelProviderFactory() puts the key set and component source from the component's
 * view model map on top of the platform default factory.
 */
package com.talrono.vpns.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import unnamed.AbstractDecoder;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentProvider;
import unnamed.ActivityViewModel;
import unnamed.BuildersKt;
import unnamed.CompositeViewModelFactory;
import unnamed.ContextAttachListener;
import unnamed.CreationExtras;
import unnamed.CreationExtrasUtil;
import unnamed.ErrorLogger;
import unnamed.GeneratedComponentHolder;
import unnamed.KClass;
import unnamed.LifecycleAware;
import unnamed.Reflection;
import unnamed.ViewModelComponentSource;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryImpl;
import unnamed.ViewModelHolder;
import unnamed.ViewModelKeySet;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelProviderImpl;
import unnamed.ViewModelState;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentHolder {
    /**
     * Written once under componentManagerLock and read without it; volatile makes a manager
     * published by one thread fully visible to others on the unlocked fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is built with (byte) 1 and runs once the activity's context becomes
        // available. Registering it in the constructor puts it in place before the activity is
        // created.
        addOnContextAvailableListener(new ContextAttachListener(this, (byte) 1));
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        ViewModelProviderFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelHolder holder = ((ViewModelFactory) (LifecycleAware) AbstractDecoder.unwrapComponent(LifecycleAware.class, this)).getHiltViewModelMap();
        // The platform default factory is passed through, not replaced. requireNonNull fails fast
        // if the superclass returned null.
        return new CompositeViewModelFactory((ViewModelKeySet) holder.keys, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentSource) holder.componentSource);
    }

    @Override // unnamed.GeneratedComponentHolder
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
        ActivityComponentProvider provider = componentManager.provider;
        ViewModelStoreOwner owner = provider.owner;
        ViewModelFactoryImpl factory = new ViewModelFactoryImpl(provider.activity, (byte) 0);
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras = CreationExtrasUtil.defaultExtras(owner);
        // These getClass() calls act as null checks and throw NullPointerException before the
        // provider is built.
        viewModelStore.getClass();
        extras.getClass();
        ViewModelProviderImpl viewModelProvider = new ViewModelProviderImpl(viewModelStore, factory, extras);
        KClass viewModelKClass = Reflection.factory.kotlinClass(ActivityViewModel.class);
        String key = viewModelKClass.getQualifiedName();
        if (key != null) {
            // The key follows ViewModelProvider's default-key format, so repeated onCreate calls
            // against the same ViewModelStore, for example after a configuration change, return
            // the same ActivityViewModel and therefore the same state.
            ViewModelState state = ((ActivityViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), viewModelKClass)).state;
            componentManager.viewModelState = state;
            // Attach the activity's default creation extras once, if none were set yet
            if (((CreationExtras) state.extras) == null) {
                CreationExtras defaultViewModelCreationExtras = componentManager.activity.getDefaultViewModelCreationExtras();
                BuildersKt.checkActivity(state.owner, "setExtras should only be called for an Activity that extends ComponentActivity");
                state.extras = defaultViewModelCreationExtras;
                return;
            }
            return;
        }
        // Reached only when ActivityViewModel has no qualified name; no state is recorded on the
        // manager in that case.
        ErrorLogger.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Clearing extras means the next onCreate sees null and attaches the new activity's
        // default creation extras instead of keeping this destroyed activity's.
        ViewModelState state = getComponentManager().viewModelState;
        if (state != null) {
            state.extras = null;
        }
    }
}
