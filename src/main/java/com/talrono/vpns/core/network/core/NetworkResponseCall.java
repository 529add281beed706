/*
 * Wraps a Retrofit Call so its result is turned into a network-response value by
 * NetworkResponseConverterKt.asNetworkResponse, using the success body type and error converter
 * given at construction. Most operations forward to the backing call, with cancel, enqueue and
 * isCanceled doing so under this object's lock. The synchronous path converts the result and wraps
 * it in Response.success, while the asynchronous path hands the backing call a wrapper h built
 * from this call and the callback.
 */
package com.talrono.vpns.core.network.core;

import com.talrono.vpns.core.network.proxy.ProxyConfigurator;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import ru.evtatia.sdk.kassa.payments.api.h;

public final class NetworkResponseCall implements Call {
    public final Call backingCall;
    public final Converter errorConverter;
    public final Type successBodyType;
    public final ProxyConfigurator proxyConfigurator;

    /**
     * Converter and type are null-checked, but the backing call is not. The configurator may be
     * null: the bootstrap client's adapter factory (CallAdapterFactory()) has none.
     */
    public NetworkResponseCall(Call call, Converter converter, Type type, ProxyConfigurator proxyConfigurator) {
        Intrinsics.checkNotNullParameter(converter, "errorConverter");
        Intrinsics.checkNotNullParameter(type, "successBodyType");
        this.backingCall = call;
        this.errorConverter = converter;
        this.successBodyType = type;
        this.proxyConfigurator = proxyConfigurator;
    }

    @Override // retrofit2.Call
    public final void cancel() {
        synchronized (this) {
            this.backingCall.cancel();
        }
    }

    @Override // retrofit2.Call
    public final void enqueue(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (this) {
            // The caller's callback is not given to the backing call directly; it is passed inside
            // h together with this wrapper.
            this.backingCall.enqueue(new h(this, callback, 2));
        }
    }

    @Override // retrofit2.Call
    public final Response execute() throws IOException {
        // Network failures from the backing call propagate as IOException; an HTTP error status
        // still reaches the converter and comes back inside Response.success, never as a failed
        // Retrofit response.
        Response response = this.backingCall.execute();
        Intrinsics.checkNotNull(response);
        return Response.success(NetworkResponseConverterKt.asNetworkResponse(response, this.successBodyType, this.errorConverter));
    }

    @Override // retrofit2.Call
    public final boolean isCanceled() {
        boolean canceled;
        synchronized (this) {
            canceled = this.backingCall.isCanceled();
        }
        return canceled;
    }

    @Override // retrofit2.Call
    public final boolean isExecuted() {
        return this.backingCall.isExecuted();
    }

    @Override // retrofit2.Call
    public final Timeout timeout() {
        return this.backingCall.timeout();
    }

    @Override // retrofit2.Call
    public final Request request() {
        Request request = this.backingCall.request();
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    // retrofit2.Call
    public final Call clone() {
        // A Retrofit call runs only once, so clone copies the backing call and builds a fresh
        // wrapper with the same converter, type and proxy configurator.
        Call callClone = this.backingCall.clone();
        Intrinsics.checkNotNullExpressionValue(callClone, "clone(...)");
        Type type = this.successBodyType;
        ProxyConfigurator proxyConfigurator = this.proxyConfigurator;
        Converter converter = this.errorConverter;
        return new NetworkResponseCall(callClone, converter, type, proxyConfigurator);
    }
}
