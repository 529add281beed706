/*
 * Callback that passes the String delivered to zzc, a Status chosen from whether it is null, and
 * the stored TaskCompletionSource to NavUtils.setResultOrApiException.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import androidx.core.app.NavUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbn extends zzbd {
    final TaskCompletionSource zza;

    public zzbn(zzbo authProxyClient, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.auth.zzbd
    public final void zzc(String str) throws RemoteException {
        // A non-null string pairs with RESULT_SUCCESS; null pairs with a Status of code 3006.
        NavUtils.setResultOrApiException(str != null ? Status.RESULT_SUCCESS : new Status(3006, null, null, null), str, this.zza);
    }
}
