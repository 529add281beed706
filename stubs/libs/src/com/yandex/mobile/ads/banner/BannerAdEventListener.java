/*
 * Stand-in for the Yandex Mobile Ads SDK's banner event listener (com.yandex.android:mobileads),
 * because that SDK is not served here: the four callbacks the home screen implements.
 */
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdClicked();

    void onImpression(ImpressionData data);
}
