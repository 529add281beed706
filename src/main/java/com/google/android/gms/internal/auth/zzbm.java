/*
 * Callback for a proxy request: when zzb delivers a ProxyResponse, it passes a Status, the
 * response and the TaskCompletionSource given at construction to NavUtils.setResultOrApiException.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import androidx.core.app.NavUtils;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbm extends zzbd {
    final TaskCompletionSource zza;

    public zzbm(zzbo authProxyClient, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.auth.zzbd
    public final void zzb(ProxyResponse proxyResponse) throws RemoteException {
        // The response's googlePlayServicesStatusCode becomes the code of the Status handed over
        // with it.
        NavUtils.setResultOrApiException(new Status(proxyResponse.googlePlayServicesStatusCode, null, null, null), proxyResponse, this.zza);
    }
}
