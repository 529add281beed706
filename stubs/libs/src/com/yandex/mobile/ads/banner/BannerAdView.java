/*
 * Stand-in for the Yandex Mobile Ads SDK's banner view (com.yandex.android:mobileads), because that
 * SDK is not served here: an empty view that never fills (no ad is ever loaded, so it calls no
 * listener) and can be destroyed.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerAdView extends View {
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Drops the listener; there is no ad to release. */
    public void destroy() {
        listener = null;
    }
}
