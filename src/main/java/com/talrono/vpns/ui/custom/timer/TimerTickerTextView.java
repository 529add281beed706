/*
 * Shows a text view that receives its date-time helper and app preferences from the app component
 * the first time it is built outside the layout editor. Both constructors inject first and then
 * create a handler bound to the main looper. The getters fail when a field was never set, and the
 * setters reject null.
 */
package com.talrono.vpns.ui.custom.timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.core.preferences.AppPreferences;

import com.talrono.vpns.core.entity.model.TrafficModel;
import com.talrono.vpns.enums.ProfileTariff;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppComponent;
import unnamed.CallbackAdapter;
import unnamed.ResourceProvider;
import unnamed.TimerTickerTextViewInjector;
import unnamed.ComponentHolder2;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

public final class TimerTickerTextView extends MaterialTextView implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;
    public boolean injected;
    public ComponentHolder2 componentManager;
    public ResourceProvider dateTimeUtils;
    public AppPreferences appPreferences;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler;
    public Timer timer;
    private boolean resumeOnAttach;

    public TimerTickerTextView(Context context) {
        super(context);
        // In the layout editor no component is available, so injection is skipped and both getters
        // would fail if called there.
        if (!isInEditMode()) {
            injectIfNeeded();
        }
        this.handler = new Handler(Looper.getMainLooper());
    }

    public TimerTickerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * When the field is unset, Intrinsics.throwUninitializedPropertyAccessException is called with the field name; the throw null makes sure the
     * method never returns null.
     */
    public final ResourceProvider getDateTimeUtils() {
        ResourceProvider resourceProvider = this.dateTimeUtils;
        if (resourceProvider != null) return resourceProvider;
        Intrinsics.throwUninitializedPropertyAccessException("dateTimeUtils");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentHolder2(this);
        }
        return this.componentManager.generatedComponent();
    }

    // Pulls the dependencies from the generated component once.
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a second call does nothing even if the first
            // one failed partway.
            this.injected = true;
            TimerTickerTextViewInjector injector = (TimerTickerTextViewInjector) generatedComponent();
            AppComponent component = ((CallbackAdapter) injector).delegate;
            this.dateTimeUtils = (ResourceProvider) component.resourceProvider.get();
            this.appPreferences = (AppPreferences) component.appPreferences.get();
        }
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) return appPreferences;
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public final void setAppPreferences(AppPreferences appPreferences) {
        // Calling getClass on null throws NullPointerException, so a null argument never replaces
        // the current value.
        appPreferences.getClass();
        this.appPreferences = appPreferences;
    }

    /**
     * true starts a Timer that ticks at once and then every 1000 ms on the main looper; false
     * cancels it and shows the zero duration (what the home screen's R8 observer, kind 21, does).
     */
    public final void setRunning(boolean running) {
        if (running) {
            if (this.timer != null) return;
            Timer timer = new Timer(false);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(TimerTickerTextView.this::tick);
                }
            }, 0L, 1000L);
            this.timer = timer;
        } else {
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
                timer.purge();
                this.timer = null;
            }
            this.resumeOnAttach = false;
            setText(getDateTimeUtils().formatDuration(0L));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.resumeOnAttach) {
            this.resumeOnAttach = false;
            setRunning(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            this.timer = null;
            this.resumeOnAttach = true;
        }
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * One tick (the R8 runnable's kind 7): nothing without a last-connect time above zero; the FREE
     * and ADV tariffs show the time left of their hour, any other the time since the connect.
     */
    public final void tick() {
        long connectedAt = getAppPreferences().getLastConnectedTimestamp();
        if (connectedAt > 0) {
            TrafficModel role = getAppPreferences().getRole();
            ProfileTariff tariff = role != null ? role.getRole() : null;
            if (tariff == ProfileTariff.FREE || tariff == ProfileTariff.ADV) {
                setText(getDateTimeUtils().formatDuration(connectedAt + 3600000 - System.currentTimeMillis()));
                return;
            }
            setText(getDateTimeUtils().formatDuration(System.currentTimeMillis() - connectedAt));
        }
    }

    public final void setDateTimeUtils(ResourceProvider resourceProvider) {
        resourceProvider.getClass();
        this.dateTimeUtils = resourceProvider;
    }
}
