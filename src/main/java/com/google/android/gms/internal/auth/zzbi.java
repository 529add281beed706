package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Base for auth-proxy calls made through a GoogleApiClient: doExecute casts the connected client
 * to zzbe and hands its context and zzbh service to the subclass's zza, while failures are
 * reported as a zzbu carrying the Status.
 */
abstract class zzbi extends BaseImplementation$ApiMethodImpl {
    public zzbi(GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final Result createFailedResult(Status status) {
        return new zzbu(status);
    }

    /**
     * Subclasses issue the remote call here; a RemoteException propagates out of doExecute.
     */
    public abstract void zza(Context context, zzbh authService) throws RemoteException;

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api$AnyClient anyClient) throws RemoteException {
        // The cast throws ClassCastException if the client bound to AuthProxy.API is not a zzbe;
        // the service cast to zzbh behaves the same way.
        BaseGmsClient authClient = (zzbe) anyClient;
        zza(authClient.getContext(), (zzbh) authClient.getService());
    }

    @Override
    public final void setResult(Object obj) {
        // Narrows to Result before the base class sees it; a non-Result argument throws
        // ClassCastException.
        super.setResult((Result) obj);
    }
}
