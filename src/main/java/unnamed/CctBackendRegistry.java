/*
 * Lazily creates transport backends and caches them by name. The first request for a name loads a
 * factory and builds a backend from the stored config's context and clocks. Later requests for
 * that name return the cached backend. Lookup and creation both run under the registry's lock, so
 * each name is built at most once.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class CctBackendRegistry {
    public final ContextHelper loader;
    public final BackendConfig config;
    public final HashMap backends;

    public CctBackendRegistry(Context context, BackendConfig config) {
        ContextHelper helper = new ContextHelper(context, (byte) 20);
        this.backends = new HashMap();
        this.loader = helper;
        this.config = config;
    }

    public final TransportBackend a(String name) {
        TransportBackend backend;
        synchronized (this) {
            if (this.backends.containsKey(name)) {
                return (TransportBackend) this.backends.get(name);
            }
            CctBackendFactory factory = this.loader.loadBackendFactory(name);
            // A missing factory returns null without caching anything, so later calls try the load
            // again.
            if (factory == null) {
                return null;
            }
            BackendConfig config = this.config;
            Context context = (Context) config.context;
            // Each backend gets its own name alongside the shared context, wall clock and
            // monotonic clock.
            backend = factory.create(new BackendContext(context, (Clock) config.wallClock, (Clock) config.monotonicClock, name));
            this.backends.put(name, backend);
        }
        return backend;
    }
}
