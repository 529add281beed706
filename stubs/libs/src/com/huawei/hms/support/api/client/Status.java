/*
 * Stand-in for the Huawei Mobile Services base library (com.huawei.hms:base, from Huawei's own
 * repository), because that library is not served here: a request status that carries the intent
 * of the store screen resolving it. No Huawei store is present, so the stand-in client never
 * answers with one. A failed request's status (IapApiException.getStatus) carries its error string.
 */
package com.huawei.hms.support.api.client;

import android.content.Intent;

public class Status {
    private final Intent resolutionIntent;
    private final String errorString;

    public Status(Intent resolutionIntent) {
        this(resolutionIntent, null);
    }

    public Status(Intent resolutionIntent, String errorString) {
        this.resolutionIntent = resolutionIntent;
        this.errorString = errorString;
    }

    public Intent getResolutionIntent() {
        return resolutionIntent;
    }

    public String getErrorString() {
        return errorString;
    }
}
