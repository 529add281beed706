/*
 * Opens an ad click URL after throttling repeated clicks. It first resolves the configured browser
 * type, then reports a "default" click and sends code 9 to the receiver. Next it either launches
 * the in-app browser activity, opens the URL outside the app (sending code 7), or falls back to
 * the in-app browser for network URLs. ClickRateLimiter keeps one static timestamp shared by every
 * handler.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.os.SystemClock;
import android.webkit.URLUtil;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public final class AdUrlHandler {
    private final BrowserAdActivityLauncher launcher;

    public AdUrlHandler(SdkEnvironmentModule sdkEnvironmentModule) {
        this(sdkEnvironmentModule, new BrowserAdActivityLauncher(sdkEnvironmentModule));
    }

    public AdUrlHandler(SdkEnvironmentModule sdkEnvironmentModule, BrowserAdActivityLauncher browserAdActivityLauncher) {
        this.launcher = browserAdActivityLauncher;
    }

    /**
     * Nothing happens for a null context. Because && short-circuits, a null context also never
     * records a click time in the limiter.
     */
    public final void openUrl(
            Context context,
            AdConfiguration adConfiguration,
            AdResponse adResponse,
            AdEventReporter reporter,
            String url,
            AdResultReceiver receiver
    ) {
        boolean useWebView;
        if (context != null && ClickRateLimiter.isClickAllowed()) {
            SdkConfiguration configuration = SdkConfigurationProvider.Companion.getInstance().getConfiguration(context);
            BrowserType browserType = null;
            String browserTypeValue = configuration != null ? configuration.getBrowserTypeValue() : null;
            // Scans every BrowserType for one whose value equals the configured string; with no
            // match browserType stays null.
            if (browserTypeValue != null) {
                BrowserType[] values = BrowserType.values();
                int length = values.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    BrowserType candidate = values[index];
                    if (Intrinsics.areEqual(candidate.getValue(), browserTypeValue)) {
                        browserType = candidate;
                        break;
                    }
                    index++;
                }
            }
            // The first operand compares null with TRUE, which is false, so useWebView is true
            // only when the configured type is WEBVIEW.
            if ((Intrinsics.areEqual(null, Boolean.TRUE) && browserType == null) || BrowserType.WEBVIEW == browserType) {
                useWebView = true;
            } else {
                useWebView = false;
            }
            LinkedHashMap reportData = new LinkedHashMap();
            reportData.put("click_type", "default");
            ReportEvent.Type eventType = ReportEvent.Type.AD_LOADING_RESULT;
            reporter.report(reportData);
            receiver.send(9, null);
            // Outcomes in order: the in-app browser when WEBVIEW is set and the validator accepts
            // the URL; else the external opener, which sends 7 on success; else the in-app browser
            // only for http/https URLs. Anything else ends here, after 9 has already been sent.
            if (useWebView && WebViewUrlValidator.Companion.isValid(url)) {
                this.launcher.launch(context, adResponse, receiver, adConfiguration, url);
            } else if (new ExternalUrlOpener(new IntentCreator()).open(context, url)) {
                receiver.send(7, null);
            } else {
                if (URLUtil.isNetworkUrl(url)) {
                    this.launcher.launch(context, adResponse, receiver, adConfiguration, url);
                }
            }
        }
    }

    public static final class ClickRateLimiter {

        /**
         * Starts 2000 ms in the past so the very first click is allowed.
         */
        private static final AtomicLong lastClickTime = new AtomicLong(SystemClock.elapsedRealtime() - 2000);

        // rejects a click that follows the previous one within a second
        public static boolean isClickAllowed() {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // getAndSet records every attempt, rejected ones too, so steady tapping keeps the gate
            // closed. Clicks at 0, 800 and 1600 ms are each 800 ms apart, so the last two are
            // rejected. A gap of exactly 1001 ms passes.
            long sinceLastClick = elapsedRealtime - lastClickTime.getAndSet(elapsedRealtime);
            if (0 <= sinceLastClick && sinceLastClick < 1001) {
                return false;
            }
            return true;
        }
    }
}
