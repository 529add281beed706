/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial loader (com.yandex.android:mobileads),
 * because that SDK is not served here. It has no ad network: every load fails at once with "no
 * fill" through the listener, and cancelLoading has nothing to stop.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public final class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        InterstitialAdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(new AdRequestError(4, "No fill: no ad network in this build"));
        }
    }

    public void cancelLoading() {
    }
}
