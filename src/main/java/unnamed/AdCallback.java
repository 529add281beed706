/*
 * Declares fetching an AdResponse, delivering with extra options, and an event hook that does
 * nothing by default.
 */
package unnamed;

public interface AdCallback {
    AdResponse fetch(ads_mobile_sdk.n13 adRequestConfig, ads_mobile_sdk.a2 settings, ResponseCallback callback);

    void deliver(ads_mobile_sdk.n13 adRequestConfig, ads_mobile_sdk.a2 settings, ResponseCallback callback, ads_mobile_sdk.os options);

    default void onEvent(AdEvent event) {
    }
}
