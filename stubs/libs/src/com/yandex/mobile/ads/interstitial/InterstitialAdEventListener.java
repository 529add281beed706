/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial event listener (com.yandex.android:mobileads),
 * because that SDK is not served here: only the dismissal the app waits for.
 */
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
    void onAdDismissed();
}
