/*
 * Stand-in for the Huawei Mobile Services base library (com.huawei.hms:base, from Huawei's own
 * repository), because that library is not served here: the device counts as one with HMS Core
 * (and without Google Play), so the availability check answers SUCCESS and the app's Huawei paths
 * run; the IAP stand-in behind them sells nothing (see IapClient).
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The same codes as Google Play services' ConnectionResult.SUCCESS and SERVICE_MISSING. */
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SUCCESS;
    }
}
