/*
 * Detects when the app's first activity starts and its last one stops, and keeps a repeating
 * buffering timer that flushes queued packages through the package sender. A start after at least
 * the session interval may begin a new session, which may send a session start and arm a full
 * buffering period. Otherwise it resumes whatever buffering time was left. The last stop cancels
 * the timer and saves the stop time.
 */
package com.my.tracker.obfuscated;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker {
    final ActivityState activityState;
    final AttributionHandler attributionHandler;
    final Application application;
    final Runnable bufferingTimeoutTask;
    /**
     * Started activities are weakly keyed, so an activity that is collected without a stop
     * callback drops out of the count on its own.
     */
    final Map<Activity, Boolean> activities = new WeakHashMap<>();
    final Handler handler = ThreadScheduler.handler;
    final Runnable sendTask;
    final Runnable sessionEndTask;
    final AtomicBoolean buffering = new AtomicBoolean();
    /**
     * Starts at zero, so the first start measures from the epoch, exceeds any session interval and
     * is treated as a new session.
     */
    long lastStopTime = 0;
    /**
     * Kept across a stop so that a later start can resume the unexpired rest of the period.
     */
    long bufferingEndTime = 0;
    
    final PackageSender packageSender;

    public static ActivityLifecycleTracker create(PackageSender packageSender, ActivityState activityState, AttributionHandler attributionHandler, Application application) {
        return new ActivityLifecycleTracker(packageSender, activityState, attributionHandler, application);
    }

    private void checkBufferingTimeout() {
        if (this.buffering.get()) {
            onBufferingTimeout();
        }
    }

    private void scheduleBuffering() {
        if (!this.buffering.get()) {
            return;
        }
        startBuffering(TimeUtil.toMillis(this.activityState.getBufferingPeriod()));
    }

    private void trackSessionEnd() {
        SessionStore.getInstance(this.application).saveLastStopTime(TimeUtil.fromMillis(this.lastStopTime));
    }

    public void registerLifecycleCallbacks() {
        this.application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public void handleActivityStart(Activity activity) {
        // put returns the previous mapping, so a second start for an activity already tracked is
        // ignored and the count is not disturbed.
        if (Boolean.TRUE == this.activities.put(activity, Boolean.TRUE)) {
            return;
        }
        // Only the first started activity (app coming to foreground) is handled
        if (this.activities.size() <= 1) {
            long timeNow = System.currentTimeMillis();
            long sessionLength = timeNow - this.lastStopTime;
            long sessionInterval = TimeUtil.toMillis(this.activityState.getSessionInterval());

            // Example: stopped at 1000 ms, restarted at 31000 ms with a 30000 ms interval gives
            // 30000 >= 30000, so a new session begins.
            boolean noBufferingAfterSession = sessionLength >= sessionInterval;
            if (noBufferingAfterSession) {
                this.attributionHandler.onNewSession();
                boolean firstSendForchangedState = this.activityState.shouldSendOnSessionStart();
                if (firstSendForchangedState) {
                    this.packageSender.sendSessionStart();
                    startBuffering(TimeUtil.toMillis(this.activityState.getBufferingPeriod()));
                    return;
                }

            }

            // Example: a 10000 ms period armed at time t with a restart at t+6000 leaves 4000 ms,
            // so the timer is re-armed for 4000 ms; at zero or below, it flushes at once instead.
            long bufferingLeftTime = this.bufferingEndTime - timeNow;
            if (bufferingLeftTime > 0) {
                startBuffering(bufferingLeftTime);
            } else {
                onBufferingTimeout();
            }
        }
    }

    public void handleActivityStop(Activity activity) {
        if (null == this.activities.remove(activity)) {
            return;
        }
        // Only the last stop ends foreground time; clearing the flag before cancelling stops a
        // tick already in flight from re-arming the timer.
        if (this.activities.isEmpty()) {
            this.buffering.set(false);
            this.handler.removeCallbacks(this.bufferingTimeoutTask);
            this.lastStopTime = System.currentTimeMillis();
            ThreadScheduler.submit(this.sessionEndTask);
        }
    }

    public void scheduleActivity(Activity activity) {
        ThreadScheduler.execute(() -> processActivityStart(activity));
    }

    public void startBuffering(long delay) {
        // Removing first keeps at most one pending timeout, so repeated calls restart the
        // countdown and never stack ticks.
        this.handler.removeCallbacks(this.bufferingTimeoutTask);
        this.buffering.set(true);
        this.handler.postDelayed(this.bufferingTimeoutTask, delay);
        this.bufferingEndTime = System.currentTimeMillis() + delay;
    }

    private void processActivityStart(Activity activity) {
        handleActivityStart(activity);
    }

    private ActivityLifecycleTracker(PackageSender packageSender, ActivityState activityState, AttributionHandler attributionHandler, Application application) {
        this.packageSender = packageSender;
        this.activityState = activityState;
        this.attributionHandler = attributionHandler;
        this.application = application;

        // The timeout and re-arm tasks form a loop: a tick flushes, then re-arms a full period,
        // for as long as the buffering flag stays set.
        bufferingTimeoutTask = () -> checkBufferingTimeout();
        sendTask = () -> scheduleBuffering();
        sessionEndTask = () -> trackSessionEnd();
    }

    public void postSendIfBuffering() {
        if (!this.buffering.get()) {
            return;
        }
        ThreadScheduler.execute(this.sendTask);
    }

    public void onBufferingTimeout() {
        Logger2.log("ActivityHandler: timer tick for buffering period");
        this.packageSender.flush();
        // Re-arming goes through the scheduler and happens only while the flag is set, so a
        // timeout after the last stop flushes once and stops.
        postSendIfBuffering();
    }

    /**
     * Only start and stop events matter to session and buffering state, so the other callbacks do
     * nothing.
     */
    public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            ActivityLifecycleTracker.this.handleActivityStart(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ActivityLifecycleTracker.this.handleActivityStop(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle){}
        @Override
        public void onActivityResumed(Activity activity){}
        @Override
        public void onActivityPaused(Activity activity){}
        @Override
        public void onActivityDestroyed(Activity activity){}
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState){}
    }
}
