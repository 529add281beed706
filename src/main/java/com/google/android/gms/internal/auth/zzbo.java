/*
 * GoogleApi client for AuthProxy.API with two Task-returning calls: getSpatulaHeader and
 * performProxyRequest each build a call object with MediaIntent$CameraIntentBuilder, setting its
 * mediaSource to an operation bound to this client and its request code, then submit it. Both
 * constructors replace a null AuthProxyOptions with AuthProxyOptions.zza.
 */
package com.google.android.gms.internal.auth;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.tasks.Task;

import zendesk.belvedere.MediaIntent$CameraIntentBuilder;

public final class zzbo extends GoogleApi {
    public zzbo(Activity activity, AuthProxyOptions authProxyOptions) {
        // The Activity constructor passes the activity as both context and activity; the Context
        // constructor passes null in the second place.
        super(activity, activity, AuthProxy.API, authProxyOptions == null ? AuthProxyOptions.zza : authProxyOptions, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public final Task<String> getSpatulaHeader() {
        MediaIntent$CameraIntentBuilder builder = new MediaIntent$CameraIntentBuilder();
        builder.mediaSource = new zzbk(this);
        builder.requestCode = 1520;
        // Submitted through doRead, whereas performProxyRequest submits through doWrite.
        return doRead(builder.build());
    }

    public final Task<ProxyResponse> performProxyRequest(ProxyRequest proxyRequest) {
        MediaIntent$CameraIntentBuilder builder = new MediaIntent$CameraIntentBuilder();
        builder.mediaSource = new zzbl(this, proxyRequest);
        builder.requestCode = 1518;
        return doWrite(builder.build());
    }

    public zzbo(Context context, AuthProxyOptions authProxyOptions) {
        super(context, null, AuthProxy.API, authProxyOptions == null ? AuthProxyOptions.zza : authProxyOptions, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
