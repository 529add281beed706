/*
 * Entry points for the GoogleApiClient form of the auth proxy: each method rejects null arguments,
 * wraps them in an operation object and queues it with doWrite on the client's zaa.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.zabv;
import com.group_ib.sdk.b;

public final class zzbt {
    public final PendingResult getSpatulaHeader(GoogleApiClient googleApiClient) {
        b.checkNotNull(googleApiClient);
        zzbs spatulaHeaderOp = new zzbs(this, googleApiClient);
        // The cast requires a zabv client; any other GoogleApiClient throws ClassCastException.
        // Both methods go through doWrite, the header request included.
        return ((zabv) googleApiClient).zaa.doWrite(spatulaHeaderOp);
    }

    public final PendingResult performProxyRequest(GoogleApiClient googleApiClient, ProxyRequest proxyRequest) {
        b.checkNotNull(googleApiClient);
        b.checkNotNull(proxyRequest);
        zzbq proxyRequestOp = new zzbq(this, googleApiClient, proxyRequest);
        return ((zabv) googleApiClient).zaa.doWrite(proxyRequestOp);
    }
}
