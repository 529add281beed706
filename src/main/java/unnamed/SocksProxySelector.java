/*
 * A ProxySelector that sends every request through the SOCKS proxy described by the controller's
 * active ProxyConfig, or through no proxy when there is none. Failed connections are only logged.
 */
package unnamed;

import com.talrono.vpns.core.entity.model.ProxyConfig;
import com.talrono.vpns.core.network.proxy.ProxyController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class SocksProxySelector extends ProxySelector {
    public final ProxyController configHolder;

    public SocksProxySelector(ProxyController proxyController) {
        this.configHolder = proxyController;
    }

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
        Timber.Forest.d(LogTagKt.logTag(this) + " URI = " + uri + ", SocketAddress = " + socketAddress + ", exc = " + exception);
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // The active config is read into a local once, so one call uses a single config even if
        // the controller swaps it during the call.
        ProxyConfig proxyConfig = this.configHolder.getCurrentProxy();
        // A null uri or a missing config gives a one-element list holding Proxy.NO_PROXY, which
        // means a direct connection, rather than an empty list.
        if (uri == null || proxyConfig == null) {
            Timber.Forest.d(LogTagKt.logTag(this) + " System request a proxy, but proxy not exist -> clear proxy.");
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        String host = proxyConfig.getHost();
        String username = proxyConfig.getUsername();
        String password = proxyConfig.getPassword();
        int port = proxyConfig.getPort();
        // Credentials are handed over before the proxy is returned, so they are in place when the
        // connection is made.
        SocksCredentialsKt.applySocksCredentials(port, host, username, password);
        Timber.Forest.d(LogTagKt.logTag(this) + " Using SOCKS proxy %s:%d", proxyConfig.getHost(), Integer.valueOf(proxyConfig.getPort()));
        // With port 1080, the result is a single SOCKS proxy at the config's host and port 1080.
        // InetSocketAddress built from a host name attempts to resolve it at this point.
        return CollectionsKt.listOf(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyConfig.getHost(), proxyConfig.getPort())));
    }
}
