package ru.evtatia.sdk.kassa.payments.api;

import com.talrono.vpns.core.network.core.NetworkResponseCall;
import com.talrono.vpns.core.network.core.NetworkResponseConverterKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiFailure;

/**
 * Callback that the wrapping call hands to its backing call. kind 2 (NetworkResponseCall.enqueue):
 * every outcome reaches the caller's callback as a successful Response holding a NetworkResult, and
 * a failed call becomes an ApiFailure with no body.
 */
public final class h implements Callback {
    public final Object owner;
    public final Callback callback;
    public final int kind;

    public h(Object owner, Callback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        NetworkResponseCall networkCall = (NetworkResponseCall) this.owner;
        this.callback.onResponse(networkCall, Response.success(
                NetworkResponseConverterKt.asNetworkResponse(response, networkCall.successBodyType, networkCall.errorConverter)));
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        NetworkResponseCall networkCall = (NetworkResponseCall) this.owner;
        this.callback.onResponse(networkCall, Response.success(new ApiFailure(throwable, null, null)));
    }
}
