/*
 * Stand-in for the Yandex Mobile Ads SDK's initialization callback (com.yandex.android:mobileads),
 * because that SDK is not served here: called once YandexAds.initialize has finished.
 */
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
