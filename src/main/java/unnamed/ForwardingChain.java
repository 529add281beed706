/*
 * Wraps another OkHttp interceptor chain so that request() reports a substitute Request, while
 * every other query and operation goes straight to the wrapped chain. Configuration getters pass
 * through unchanged, and proceed sends whatever request it is given to the delegate. The with*
 * methods return the delegate's own derived chain rather than a new wrapper. The stored request
 * therefore affects only callers that read request() on this object; proceed never sends it by
 * itself. Most methods that take an object argument reject null with a NullPointerException before
 * delegating.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Connection;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ForwardingChain implements Interceptor.Chain {
    /**
     * The request reported by request(); fixed at construction and never handed to the delegate by
     * this class.
     */
    public final Request request;
    /**
     * The chain that receives every call except request(); all timeouts, connection and client
     * settings are read from it.
     */
    public final Interceptor.Chain delegate;

    /**
     * Neither argument is checked, so a null delegate fails only on the first forwarded call, and
     * a null request is returned as is by request().
     */
    public ForwardingChain(Interceptor.Chain delegate, Request request) {
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public final Call call() {
        return delegate.call();
    }

    @Override
    public final int connectTimeoutMillis() {
        // Timeouts are read live from the delegate, so a value set through withConnectTimeout
        // shows only on the chain that call returns, not on this one.
        return delegate.connectTimeoutMillis();
    }

    @Override
    public final Connection connection() {
        return delegate.connection();
    }

    @Override
    public final Authenticator getAuthenticator() {
        return delegate.getAuthenticator();
    }

    @Override
    public final Cache getCache() {
        return delegate.getCache();
    }

    @Override
    public final CertificatePinner getCertificatePinner() {
        return delegate.getCertificatePinner();
    }

    @Override
    public final ConnectionPool getConnectionPool() {
        return delegate.getConnectionPool();
    }

    @Override
    public final CookieJar getCookieJar() {
        return delegate.getCookieJar();
    }

    @Override
    public final Dns getDns() {
        return delegate.getDns();
    }

    @Override
    public final EventListener getEventListener() {
        return delegate.getEventListener();
    }

    @Override
    public final boolean getFollowRedirects() {
        return delegate.getFollowRedirects();
    }

    @Override
    public final boolean getFollowSslRedirects() {
        return delegate.getFollowSslRedirects();
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        return delegate.getHostnameVerifier();
    }

    @Override
    public final Proxy getProxy() {
        return delegate.getProxy();
    }

    @Override
    public final Authenticator getProxyAuthenticator() {
        return delegate.getProxyAuthenticator();
    }

    @Override
    public final ProxySelector getProxySelector() {
        return delegate.getProxySelector();
    }

    @Override
    public final boolean getRetryOnConnectionFailure() {
        return delegate.getRetryOnConnectionFailure();
    }

    @Override
    public final SocketFactory getSocketFactory() {
        return delegate.getSocketFactory();
    }

    @Override
    public final SSLSocketFactory getSslSocketFactoryOrNull() {
        return delegate.getSslSocketFactoryOrNull();
    }

    @Override
    public final X509TrustManager getX509TrustManagerOrNull() {
        return delegate.getX509TrustManagerOrNull();
    }

    @Override
    public final Response proceed(Request request) throws IOException {
        // throw null raises a NullPointerException, so a null request fails here before reaching
        // the delegate; the same pattern guards the with* methods below.
        if (request == null) {
            throw null;
        }
        // The argument, not the stored request, is what gets forwarded; a caller wanting the
        // substitute must pass request() explicitly.
        return delegate.proceed(request);
    }

    @Override
    public final int readTimeoutMillis() {
        return delegate.readTimeoutMillis();
    }

    @Override
    public final Request request() {
        // The only member answered from this object's own state rather than from the delegate.
        return request;
    }

    @Override
    public final Interceptor.Chain withAuthenticator(Authenticator authenticator) {
        if (authenticator == null) {
            throw null;
        }
        // The returned chain is the delegate's derivative, so its request() reports the delegate's
        // request rather than the one stored here; the same holds for every with* method below.
        return delegate.withAuthenticator(authenticator);
    }

    @Override
    public final Interceptor.Chain withCache(Cache cache) {
        // Unlike most with* methods there is no null check here, so null passes through to the
        // delegate.
        return delegate.withCache(cache);
    }

    @Override
    public final Interceptor.Chain withCertificatePinner(CertificatePinner certificatePinner) {
        if (certificatePinner == null) {
            throw null;
        }
        return delegate.withCertificatePinner(certificatePinner);
    }

    @Override
    public final Interceptor.Chain withConnectTimeout(int i, TimeUnit timeUnit) {
        // Only the unit is checked; the numeric timeout, including zero or negative values,
        // reaches the delegate untouched.
        if (timeUnit == null) {
            throw null;
        }
        return delegate.withConnectTimeout(i, timeUnit);
    }

    @Override
    public final Interceptor.Chain withConnectionPool(ConnectionPool connectionPool) {
        if (connectionPool == null) {
            throw null;
        }
        return delegate.withConnectionPool(connectionPool);
    }

    @Override
    public final Interceptor.Chain withCookieJar(CookieJar cookieJar) {
        if (cookieJar == null) {
            throw null;
        }
        return delegate.withCookieJar(cookieJar);
    }

    @Override
    public final Interceptor.Chain withDns(Dns dns) {
        if (dns == null) {
            throw null;
        }
        return delegate.withDns(dns);
    }

    @Override
    public final Interceptor.Chain withHostnameVerifier(HostnameVerifier hostnameVerifier) {
        if (hostnameVerifier == null) {
            throw null;
        }
        return delegate.withHostnameVerifier(hostnameVerifier);
    }

    @Override
    public final Interceptor.Chain withProxy(Proxy proxy) {
        // The proxy is forwarded unchecked, so null reaches the delegate.
        return delegate.withProxy(proxy);
    }

    @Override
    public final Interceptor.Chain withProxyAuthenticator(Authenticator authenticator) {
        if (authenticator == null) {
            throw null;
        }
        return delegate.withProxyAuthenticator(authenticator);
    }

    @Override
    public final Interceptor.Chain withProxySelector(ProxySelector proxySelector) {
        if (proxySelector == null) {
            throw null;
        }
        return delegate.withProxySelector(proxySelector);
    }

    @Override
    public final Interceptor.Chain withReadTimeout(int i, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw null;
        }
        return delegate.withReadTimeout(i, timeUnit);
    }

    @Override
    public final Interceptor.Chain withRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
        return delegate.withRetryOnConnectionFailure(retryOnConnectionFailure);
    }

    @Override
    public final Interceptor.Chain withSocketFactory(SocketFactory socketFactory) {
        if (socketFactory == null) {
            throw null;
        }
        return delegate.withSocketFactory(socketFactory);
    }

    @Override
    public final Interceptor.Chain withSslSocketFactory(SSLSocketFactory sSLSocketFactory, X509TrustManager x509TrustManager) {
        // Both arguments, including null, go to the delegate unchecked.
        return delegate.withSslSocketFactory(sSLSocketFactory, x509TrustManager);
    }

    @Override
    public final Interceptor.Chain withWriteTimeout(int i, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw null;
        }
        return delegate.withWriteTimeout(i, timeUnit);
    }

    @Override
    public final int writeTimeoutMillis() {
        return delegate.writeTimeoutMillis();
    }
}
