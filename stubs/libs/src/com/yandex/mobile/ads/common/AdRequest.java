/*
 * Stand-in for the Yandex Mobile Ads SDK's ad request (com.yandex.android:mobileads), because that
 * SDK is not served here: it only carries the ad unit id it was built with.
 */
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private final String adUnitId;

    private AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
