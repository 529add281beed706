/*
 * Context wrapper bound to the application context that carries the shared buffer pool, memory
 * cache, default options, request settings and listeners used when loading resources. The
 * component registry is built only when getRegistry is first called.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class RegistryContext extends ContextWrapper {
    public static final RegistryFactory registryFactory = new RegistryFactory();
    public final BufferPool arrayPool;
    public final MemoizedSupplier lazyRegistry;
    public final com.bumptech.glide.load.engine.b memoryCache;
    public final DefaultOptions defaultOptions;
    public final List requestListeners;
    public final ResourceRegistry resourceRegistry;
    public final RequestSettings requestOptions;
    public RegistryHolder registry;

    public RegistryContext(Context context, BufferPool arrayPool, RegistrySupplier registryFactory, ResourceRegistry resourceRegistry, TranscoderRegistry transcoderRegistry, DefaultOptions defaultOptions, List requestListeners, com.bumptech.glide.load.engine.b memoryCache, RequestSettings requestOptions) {
        // Passing the application context to super means this wrapper holds the application-wide
        // context rather than whatever shorter-lived context was handed in.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.resourceRegistry = resourceRegistry;
        this.requestListeners = requestListeners;
        this.defaultOptions = defaultOptions;
        this.memoryCache = memoryCache;
        this.requestOptions = requestOptions;
        this.lazyRegistry = new MemoizedSupplier(registryFactory);
    }

    public final ComponentRegistry getRegistry() {
        // Delegates to the memoizing wrapper around the supplied factory, so the registry is built
        // on first use rather than in the constructor.
        return (ComponentRegistry) this.lazyRegistry.get();
    }
}
