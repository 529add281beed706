/*
 * Finds or builds a pooled HTTP connection for one call's address and turns it into an exchange
 * codec. findConnection loops until the call is canceled. It reuses the call's connection if that
 * still accepts exchanges for the same host and port; otherwise it tries the pool, then a retained
 * route, then routes from a lazily created RouteSelector. When it connects a new connection, it
 * pools it unless a pooled one has appeared meanwhile. intercept feeds failures to trackFailure,
 * whose counters and retained route drive hasRouteAvailable.
 */
package com.yandex.mobile.ads.impl;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFinder {

    private final ConnectionPool connectionPool;

    private final HttpAddress address;

    private final HttpCall call;

    private final CallEventListener eventListener;

    /**
     * Created on first need and kept, so later searches continue through the remaining routes
     * instead of restarting.
     */
    private RouteSelector routeSelector;

    private RouteSelector.Selection routeSelection;

    /**
     * Route to try before any selector route. It is set by hasRouteAvailable or when a new
     * connection loses to a pooled one, and cleared once used or on any failure.
     */
    private Route currentRoute;
    /**
     * Failure counters reset at the start of each fresh search, raised by trackFailure and read by
     * hasRouteAvailable.
     */
    private int refusedStreamCount;
    private int connectionShutdownCount;
    private int otherFailureCount;

    public final HttpAddress getAddress() {
        return this.address;
    }

    public ConnectionFinder(
            ConnectionPool connectionPool,
            HttpAddress address,
            HttpCall call,
            CallEventListener eventListener
    ) {
        this.connectionPool = connectionPool;
        this.address = address;
        this.call = call;
        this.eventListener = eventListener;
    }

    /**
     * Extensive health checks are requested for every method except GET. Callers only ever see
     * RouteException: an existing one is recorded and rethrown, and any other IOException is
     * recorded and wrapped.
     */
    public final ExchangeCodec intercept(HttpClient client, InterceptorChain chain) {
        try {
            return findConnection(
                    chain.getConnectTimeout(),
                    chain.getReadTimeout(),
                    chain.getWriteTimeout(),
                    client.retryOnConnectionFailure(),
                    !Intrinsics.areEqual(chain.getRequest().getMethod(), "GET")
            ).createCodec(client, chain);
        } catch (RouteException routeException) {
            trackFailure(routeException.getLastException());
            throw routeException;
        } catch (IOException ioException) {
            trackFailure(ioException);
            throw new RouteException(ioException);
        }
    }

    private final PooledConnection findConnection(
            int connectTimeout,
            int readTimeout,
            int writeTimeout,
            boolean connectionRetryEnabled,
            boolean doExtensiveHealthChecks
    ) throws IOException {
        // Each pass returns a healthy connection, or marks the unhealthy one and retries; a
        // canceled call ends the loop with "Canceled".
        while (!this.call.isCanceled()) {
            PooledConnection connection = this.call.getConnection();
            found:
            {
                if (connection != null) {
                    Socket socketToClose;
                    synchronized (connection) {
                        // Under the connection's lock, a connection still taking exchanges is kept
                        // only for the same host and port. Otherwise the call releases it, and the
                        // returned socket is closed later, outside the lock.
                        if (!connection.hasNoNewExchanges()) {
                            if (sameHostAndPort(connection.getRoute().getAddress().getUrl())) {
                                socketToClose = null;
                            } else {
                                socketToClose = this.call.releaseConnectionNoEvents();
                            }
                        } else {
                            socketToClose = this.call.releaseConnectionNoEvents();
                        }
                    }

                    // the call kept its connection, so it is reused as is
                    if (this.call.getConnection() != null) {
                        // A kept connection must not also have yielded a socket to close.
                        if (socketToClose != null) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        break found;
                    }
                    if (socketToClose != null) {
                        HttpUtils.closeQuietly(socketToClose);
                    }
                }

                List<Route> candidateRoutes;
                Route route;

                // Counters reset only when a new connection is sought, not when the call's current
                // one is reused.
                this.refusedStreamCount = 0;
                this.connectionShutdownCount = 0;
                this.otherFailureCount = 0;

                if (this.connectionPool.acquirePooledConnection(this.address, this.call, null, false)) {
                    connection = this.call.getConnection();
                } else {
                    route = this.currentRoute;
                    if (route != null) {
                        this.currentRoute = null;
                        candidateRoutes = null;
                    } else {
                        RouteSelector.Selection selection = this.routeSelection;
                        // With no selection or a spent one, the next batch of routes is fetched
                        // and the pool is tried again with those routes before dialing.
                        if (selection == null || !selection.hasNext()) {
                            RouteSelector selector = this.routeSelector;

                            if (selector == null) {
                                selector = new RouteSelector(this.address, this.call.getClient().getRouteDatabase(), this.call, this.eventListener);
                                this.routeSelector = selector;
                            }
                            selection = selector.nextSelection();
                            this.routeSelection = selection;
                            candidateRoutes = selection.getRoutes();

                            // Checked again after route selection so a canceled call does not
                            // start connecting.
                            if (this.call.isCanceled()) {
                                throw new IOException("Canceled");
                            }

                            if (this.connectionPool.acquirePooledConnection(this.address, this.call, candidateRoutes, false)) {
                                connection = this.call.getConnection();
                                break found;
                            }
                            route = selection.next();
                        } else {
                            route = this.routeSelection.next();
                            candidateRoutes = null;
                        }
                    }

                    connection = new PooledConnection(this.connectionPool, route);
                    // Registered while connecting so that canceling the call can reach it; the
                    // finally clears it even when connect throws.
                    this.call.setConnectionToCancel(connection);
                    try {
                        connection.connect(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, this.call, this.eventListener);
                    } finally {
                        this.call.setConnectionToCancel((PooledConnection) null);
                    }

                    // Records the route as successful in the client's route database before the
                    // final pool check.
                    this.call.getClient().getRouteDatabase().connected(connection.getRoute());
                    if (this.connectionPool.acquirePooledConnection(this.address, this.call, candidateRoutes, true)) {
                        // another connection to the same host won; drop the new one and keep its route
                        PooledConnection pooledConnection = this.call.getConnection();
                        this.currentRoute = route;
                        HttpUtils.closeQuietly(connection.getSocket());
                        connection = pooledConnection;
                    } else {
                        // Pooling and attaching to the call happen under the connection's lock.
                        synchronized (connection) {
                            this.connectionPool.put(connection);
                            this.call.acquireConnectionNoEvents(connection);
                        }
                    }
                }
            }

            if (connection.isHealthy(doExtensiveHealthChecks)) {
                return connection;
            }

            // The mark makes the next pass's hasNoNewExchanges check release this connection from
            // the call.
            connection.markNoNewExchanges();

            // Gives up only when no route is retained, the current selection is spent and the
            // selector has nothing more. A null selection or selector keeps looping.
            if (this.currentRoute == null) {
                RouteSelector.Selection selection = this.routeSelection;
                if (selection != null && !selection.hasNext()) {
                    RouteSelector selector = this.routeSelector;
                    if (selector != null && !selector.hasNext()) {
                        throw new IOException("exhausted all routes");
                    }
                }
            }
        }
        throw new IOException("Canceled");
    }

    /**
     * Compares port and host only; the scheme is not checked here.
     */
    public final boolean sameHostAndPort(RequestUrl url) {
        RequestUrl addressUrl = this.address.getUrl();
        return url.getPort() == addressUrl.getPort() && Intrinsics.areEqual(url.getHost(), addressUrl.getHost());
    }

    /**
     * Any failure drops the retained route. REFUSED_STREAM resets count as refused,
     * ConnectionShutdownException as shutdown, and everything else, including other reset codes,
     * as other.
     */
    public final void trackFailure(IOException e) {
        this.currentRoute = null;
        if (!(e instanceof StreamResetException) || ((StreamResetException) e).errorCode != ErrorCode.REFUSED_STREAM) {
            if (e instanceof ConnectionShutdownException) {
                this.connectionShutdownCount++;
            } else {
                this.otherFailureCount++;
            }
        } else {
            this.refusedStreamCount++;
        }
    }

    /**
     * False when no failure has been recorded. Otherwise, with at most one refused, at most one
     * shutdown and no other failure, the call's connection route is retained if that connection
     * has no route failures and matches the address. Example: one refused stream on a matching
     * connection retains its route and returns true. Failing that, the result is true unless the
     * selection is spent and the existing selector has nothing more.
     */
    public final boolean hasRouteAvailable() {
        if (this.refusedStreamCount == 0 && this.connectionShutdownCount == 0 && this.otherFailureCount == 0) {
            return false;
        }
        if (this.currentRoute != null) {
            return true;
        }
        Route route = null;
        if (this.refusedStreamCount <= 1 && this.connectionShutdownCount <= 1 && this.otherFailureCount <= 0) {
            PooledConnection connection = this.call.getConnection();
            if (connection != null) {
                synchronized (connection) {
                    if (connection.getRouteFailureCount() == 0) {
                        RequestUrl connectionUrl = connection.getRoute().getAddress().getUrl();
                        RequestUrl addressUrl = this.address.getUrl();
                        // the connection may be retried only for the same host, port and scheme
                        if (Intrinsics.areEqual(connectionUrl.getHost(), addressUrl.getHost())
                                && connectionUrl.getPort() == addressUrl.getPort()
                                && Intrinsics.areEqual(connectionUrl.getScheme(), addressUrl.getScheme())) {
                            route = connection.getRoute();
                        }
                    }
                }
            }
        }
        if (route != null) {
            this.currentRoute = route;
            return true;
        }
        RouteSelector.Selection selection = this.routeSelection;
        RouteSelector selector = this.routeSelector;
        if ((selection == null || !selection.hasNext()) && selector != null) {
            return selector.hasNext();
        }
        return true;
    }
}
