/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository), because that SDK is not served here: reads the store's answer from the result intent of one of its screens (extras "returnCode" and "errMsg"; an answer without a code counts as failed, -1).
 */
package com.huawei.hms.iap.util;

import android.content.Intent;

public final class IapClientHelper {
    private IapClientHelper() {
    }

    public static int parseRespCodeFromIntent(Intent data) {
        return data.getIntExtra("returnCode", -1);
    }

    public static String parseRespMessageFromIntent(Intent data) {
        return data.getStringExtra("errMsg");
    }
}
