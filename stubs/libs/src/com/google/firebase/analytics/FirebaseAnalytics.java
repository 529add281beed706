/*
 * A stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), because that library is
 * not served here. It keeps the calls the app makes (getInstance, setAnalyticsCollectionEnabled,
 * logEvent) and sends nothing anywhere: an event is written to the Android log only.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.d("FirebaseAnalytics", "event " + name + " " + params);
        }
    }

    /** Event names the app logs. */
    public static final class Event {
        public static final String SIGN_UP = "sign_up";

        private Event() {
        }
    }
}
