/*
 * Stand-in for the Yandex Mobile Ads SDK's entry point (com.yandex.android:mobileads), because that
 * SDK is not served here. It has no ad networks and loads or shows no ads: initialization ends at
 * once and tells the listener so; the debug indicator and logging switches are only kept.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class YandexAds {

    private static volatile boolean initialized;
    private static volatile boolean debugErrorIndicator;
    private static volatile boolean logging;

    private YandexAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        initialized = true;
        listener.onInitializationCompleted();
    }

    public static void enableDebugErrorIndicator(boolean enabled) {
        debugErrorIndicator = enabled;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }
}
