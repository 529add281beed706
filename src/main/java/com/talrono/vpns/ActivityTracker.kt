/*
 * The activity tracking SatoshiApp registers at start-up: it logs each activity lifecycle step.
 */
package com.talrono.vpns

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Writes one debug line through Timber for each lifecycle step of every activity, except saving
 * state, using the activity's simple class name. The log therefore shows the order in which
 * activities are created, started, resumed, paused, stopped and destroyed.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated %s", activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("onActivityStarted %s", activity.javaClass.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed %s", activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused %s", activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("onActivityStopped %s", activity.javaClass.simpleName)
    }

    /**
     * Saving state is left unlogged; this is the only callback with no output.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed %s", activity.javaClass.simpleName)
    }
}
