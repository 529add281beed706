/*
 * The base Hilt's plugin would generate for @HiltAndroidApp SatoshiApp (no annotation processor or
 * bytecode rewrite runs in this build, so SatoshiApp extends it by name). It owns the application
 * component manager (ComponentHolder2 type 0, which builds AppComponent on first use) and, in
 * onCreate before the application's own work, fills SatoshiApp's @Inject fields through
 * AppComponent.injectSatoshiApp, as the generated base does.
 */
package com.talrono.vpns;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponent;
import unnamed.AppComponentOwner;
import unnamed.ComponentHolder2;

public abstract class Hilt_SatoshiApp extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ComponentHolder2 componentManager = new ComponentHolder2(new AppComponentOwner(this));

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectSatoshiApp(UnsafeCasts.<SatoshiApp>unsafeCast(this));
        }
    }
}
