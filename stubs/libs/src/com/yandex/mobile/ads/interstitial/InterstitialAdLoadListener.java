/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial load listener (com.yandex.android:mobileads),
 * because that SDK is not served here.
 */
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(AdRequestError error);
}
