/*
 * Rewrites each outgoing request to the host currently resolved from the proxy state and, when a
 * call fails, moves traffic to another route. Before each request it runs blocking setup work on
 * the IO dispatcher, then records a RouteKey of the host and proxy address that the attempt used.
 * Connection errors and 5xx replies lead to switchRouteBlocking with that key. For endpoints that
 * EndpointRules marks as secure, the failure goes back to the caller after the switch; other
 * requests are repeated once on the new host through the client from ClientHolder, and a marker
 * header stops that repeat from being repeated again.
 */
package com.talrono.vpns.core.network.interceptor;

import com.talrono.vpns.core.network.authenticator.SessionExpiredException;
import com.talrono.vpns.core.network.core.RouteSwitchedRetryIOException;
import com.talrono.vpns.core.network.proxy.ProxyController;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import unnamed.CoroutineBridge;
import unnamed.EndpointRules;
import unnamed.ProxyHostResolver;
import unnamed.ProxyLists;
import unnamed.RouteKey;

/**
 * Interceptor that:
 * 1. Points requests at the currently resolved route host
 * 2. Handles connection failures and 5xx responses by switching the route and retrying once
 */
public final class BypassInterceptor implements Interceptor {
    /**
     * Set to VALUE_TRUE on the repeated request; intercept reads it back, so a request that has
     * already been through one route switch is never retried a second time.
     */
    private static final String HEADER_RETRIED = "X-Bypass-Retried";
    private static final String VALUE_TRUE = "1";

    /**
     * These are static, so every instance shares them; the latch starts with a count of zero, so
     * awaiting it returns at once until it is replaced.
     */
    public static final AtomicBoolean routeSwitching = new AtomicBoolean(false);
    public static volatile CountDownLatch routeSwitchLatch = new CountDownLatch(0);

    public final ProxyController proxyState;
    public final ConnectionPool connectionPool;
    public final Provider<OkHttpClient> clientProvider;

    public BypassInterceptor(ProxyController proxyState, ConnectionPool connectionPool, Provider<OkHttpClient> clientProvider) {
        this.proxyState = proxyState;
        this.connectionPool = connectionPool;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        proxyState.all.validateCache();

        // The first blocking step runs only while the proxy list is not yet complete; the second
        // runs on every request, and both hold the calling OkHttp thread until they finish.
        if (!proxyState.getRestoreListener().isCompleted()) {
            CoroutineBridge.runBlocking(Dispatchers.getIO(), (scope, continuation) -> WaitForProxyKt.waitForProxy(this, continuation));
        }

        CoroutineBridge.runBlocking(Dispatchers.getIO(), (scope, continuation) -> ResolveRoutesKt.resolveRoutes(this, continuation));

        Request request = chain.request();
        String resolved = ProxyHostResolver.resolve(proxyState.getCurrentDomain());

        // The host is replaced only when a non-blank host was resolved and it differs from the
        // current one; otherwise the request keeps its own host.
        if (!StringsKt.isBlank(resolved) && !Intrinsics.areEqual(request.url().host(), resolved)) {
            request = request.newBuilder().url(request.url().newBuilder().host(resolved).build()).build();
        }

        // Taken before proceeding, so that a later route switch is told which host and proxy
        // address the failed attempt used.
        RouteKey snapshot = new RouteKey(
                request.url().host(),
                ProxyLists.snapshotOf(proxyState.getCurrentProxy())
        );

        // Only requests built by retryOnNewRoute carry the marker, so those get no further retry.
        boolean alreadyRetried = Intrinsics.areEqual(request.header(HEADER_RETRIED), VALUE_TRUE);
        // True when EndpointRules.isSecureEndpoint matches the method and path; such requests
        // trigger a route switch on failure but are never sent again by this interceptor.
        boolean isIdempotent = EndpointRules.isSecureEndpoint(request.method(), request.url().encodedPath());

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException exception) {
            // An expired session goes straight to the caller without touching the route.
            if (exception instanceof SessionExpiredException) {
                throw exception;
            }

            proxyState.all.validateCache();

            // A request that was already repeated, or a call the caller canceled, fails as it is,
            // with no route switch.
            if (alreadyRetried || chain.call().isCanceled()) {
                throw exception;
            }

            // The route is switched so later calls use it, but the error is rethrown instead of
            // sending this request again.
            if (isIdempotent) {
                switchRouteBlocking(snapshot);
                throw exception;
            }

            Timber.Forest.e(exception);
            return retryOnNewRoute(chain, request, snapshot);
        }

        // Any 2xx reply refreshes the proxy state's timestamps and is returned unchanged.
        if (response.isSuccessful()) {
            System.currentTimeMillis();
            proxyState.updateTimestamps();
            return response;
        }

        // Only 5xx codes on a first attempt are acted on: a 503 leads to a route switch, while a
        // 404, or any reply to a request that was already repeated, is returned as is.
        if (!alreadyRetried) {
            int code = response.code();
            boolean is5xx = 500 <= code && code < 600;
            if (is5xx) {
                // The 5xx reply itself is returned after the switch; if the switch throws, the
                // reply is closed first so its connection and body are not leaked.
                if (isIdempotent) {
                    try {
                        switchRouteBlocking(snapshot);
                        return response;
                    } catch (Exception exception) {
                        response.close();
                        throw exception;
                    }
                }

                // The failed reply is closed because only the repeated call's response reaches the
                // caller.
                response.close();
                return retryOnNewRoute(chain, request, snapshot);
            }
        }

        return response;
    }

    /** Switches the route and repeats the request once on the new host through a separate client. */
    public final Response retryOnNewRoute(Interceptor.Chain chain, Request originalRequest, RouteKey snapshot)
            throws IOException {
        // Blocks until a new host is chosen; the cancel check that follows stops a repeat the
        // caller no longer wants and reports it as RouteSwitchedRetryIOException.
        String nextHost = switchRouteBlocking(snapshot);
        if (chain.call().isCanceled()) {
            throw new RouteSwitchedRetryIOException("call canceled during route switch");
        }
        // The repeat keeps the method, headers and body, points at the new host, asks for the
        // connection to be closed after the reply rather than kept for reuse, and carries the
        // retry marker.
        Request retryRequest = originalRequest.newBuilder()
                .url(originalRequest.url().newBuilder().host(nextHost).build())
                .header("Connection", "close")
                .header(HEADER_RETRIED, VALUE_TRUE)
                .build();

        // Runs synchronously on a separate client rather than through chain.proceed, so it passes
        // through that client's own interceptors and is not part of this chain.
        return clientProvider.get().newCall(retryRequest).execute();
    }

    /**
     * Blocks the caller while the route switch runs on the IO dispatcher and returns the host it
     * produced; callers pass the RouteKey recorded before the failed attempt.
     */
    public final String switchRouteBlocking(RouteKey snapshot) {
        return (String) CoroutineBridge.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> SwitchRouteBlockingScopeKt.switchRouteBlockingScope(this, scope, snapshot,
                        continuation));
    }
}
