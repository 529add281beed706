/*
 * Stand-in for the Huawei Mobile Services base library (com.huawei.hms:base, from Huawei's own
 * repository), because that library is not served here: a request status that can start the
 * store screen resolving it. No Huawei store is present, so there is nothing to start.
 */
package com.huawei.hms.support.api.client;

import android.app.Activity;

public class Status {
    public void startResolutionForResult(Activity activity, int requestCode) {
        throw new UnsupportedOperationException("IAP not available");
    }
}
