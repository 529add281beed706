/*
 * Stand-in for the Yandex Mobile Ads SDK's impression data (com.yandex.android:mobileads), because
 * that SDK is not served here: only the type the banner listener receives (the app just logs it).
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
