/*
 * The camera half of ComponentFactory2, moved here out of it (kind 0: the case-0 branch of its get()
 * and createCameraObject, lines as they stood). It is the internal Dagger graph of CameraX's
 * camera2-pipe, which R8 merged into the application's SwitchingProvider class; its names are
 * R8-renamed pipe internals (androidx.camera.camera2.pipe.compat.k, .core.c, .internal.b, ...) that
 * the served androidx.camera:camera-camera2-pipe:1.6.1 does not carry under these names, and no app
 * code reaches it. Not in the build (build/sources.txt).
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime$ShutdownType;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import kotlin.Pair;

public final class CameraPipeComponentFactory implements Provider2
{
    public final byte kind;
    public final Object numberOrListeners;
    public final byte switch_value;

    public CameraPipeComponentFactory(Object objects, int n, byte b) {
        this.kind = b;
        this.numberOrListeners = objects;
        this.switch_value = (byte) n;
    }

    @Override
    public Object get() {
            switch (this.kind) {
                // Kind 0 is the only value that selects the camera graph; every other kind,
                // including negative ones, falls to the application switch below.
                case 0: {
                    return this.createCameraObject();
                }
            }
            throw new AssertionError(this.kind);
    }

    /**
     * Camera-graph counterpart of get(). It treats the component as a ComponentImpl and builds one
     * pipeline object per index. Some branches report a configuration problem through a helper and
     * then return null instead of an object.
     */
    private Object createCameraObject() {
        final ComponentImpl componentImpl = (ComponentImpl) this.numberOrListeners;
        // Only case 13 assigns this; it stays null unless a manifest-declared class is found and
        // instantiated there.
        DeviceSetupCompat setupImpl = null;
        final byte switch_value = this.switch_value;
        switch (switch_value) {
            case 0: {
                // Case 0 builds its object from the component's dispatcher provider only.
                return new androidx.camera.camera2.pipe.internal.b((DispatcherProvider) componentImpl.dispatcherProvider.get());
            }
            case 1: {
                return kotlinx.coroutines.a.a();
            }
            case 2: {
                return new CameraBackendProvider((BackendRegistry) componentImpl.backends.get());
            }
            case 3: {
                // Case 3 merges the configured backends with the default backend under a reserved
                // key and builds the registry. It reads the config and the default-backend
                // provider directly as fields, and the rest through providers.
                final PipeConfig config = (PipeConfig) componentImpl.appGraph.config;
                final ComponentFactory2 defaultBackend = componentImpl.defaultBackend;
                final Context context = componentImpl.context();
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                final androidx.camera.camera2.pipe.internal.b lifecycle = (androidx.camera.camera2.pipe.internal.b) componentImpl.lifecycle.get();
                final Map backends = config.backendConfig.backends;
                androidx.camera.camera2.pipe.compat.d backend;
                try {
                    // The trace section covers only building the default backend. finally closes
                    // it even if get() throws, which keeps begin and end calls paired on this
                    // thread.
                    Trace.beginSection("Initialize defaultCameraBackend");
                    backend = (androidx.camera.camera2.pipe.compat.d) defaultBackend.get();
                }
                finally {
                    Trace.endSection();
                }
                // Configured backends must not already use the reserved key. If they do, the
                // problem is reported and the result is null, and the registry is never built.
                if (!backends.containsKey(new BackendKey("CXCP-Camera2"))) {
                    final BackendKey key = new BackendKey("CXCP-Camera2");
                    final BackendFactory factory = new BackendFactory(backend);
                    // For example, a configured map {K1 -> F1} becomes {K1 -> F1, reserved ->
                    // factory over the default backend}, and the registry receives the reserved
                    // key as its default id.
                    final Map allBackends = kotlin.collections.b.l1(backends, new Pair<>(key, factory));
                    if (allBackends.containsKey(new BackendKey("CXCP-Camera2"))) {
                        return new BackendRegistry("CXCP-Camera2", allBackends, context, cameraGraph, lifecycle);
                    }
                    // Reached only if the merged map lacks the reserved key. In that case a
                    // warning lists the keys that are present and null is returned.
                    Logs.warn("Failed to find ", BackendKey.format("CXCP-Camera2"), " in the list of available CameraPipe backends! Available values are ", allBackends.keySet());
                    return null;
                }
                ErrorLogger.reportInvalid(StringConcat.of("CameraBackendConfig#cameraBackends should not contain a backend with ", BackendKey.format("CXCP-Camera2"), ". Use CameraBackendConfig#internalBackend field instead."));
                return null;
            }
            case 4: {
                // Case 4 builds the backend object from the thread setup of case 5, the camera
                // factory of case 6, the devices of case 8 and the streams of case 14. It adds a
                // CameraComponentImpl created here with index 6 instead of a provider fetched from
                // the component.
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                final androidx.camera.camera2.pipe.compat.k cameraContext = (androidx.camera.camera2.pipe.compat.k) componentImpl.cameraFactory.get();
                final androidx.camera.camera2.pipe.compat.o cameraDevices = (androidx.camera.camera2.pipe.compat.o) componentImpl.cameraDevices.get();
                final androidx.camera.camera2.pipe.compat.m cameraStreams = (androidx.camera.camera2.pipe.compat.m) componentImpl.cameraStreams.get();
                final CameraComponentImpl cameraComponentImpl = new CameraComponentImpl(componentImpl, (byte)6);
                final Context context = componentImpl.context();
                return new androidx.camera.camera2.pipe.compat.d(cameraGraph, cameraContext, cameraDevices, cameraStreams, cameraComponentImpl, context);
            }
            case 5: {
                // Case 5 creates three scheduled pools with named threads, wraps each as a
                // dispatcher, registers their shutdown and that of two scopes with the lifecycle
                // object, and returns one object holding all of them.
                final ThreadConfig threadConfig = componentImpl.threadConfig;
                final androidx.camera.camera2.pipe.internal.b lifecycle = (androidx.camera.camera2.pipe.internal.b) componentImpl.lifecycle.get();
                final DispatcherProvider dispatcherProvider = (DispatcherProvider) componentImpl.dispatcherProvider.get();
                final ArrayList executors = new ArrayList<>();
                final ThreadFactory baseFactory = ThreadPools.defaultFactory;
                final NamedThreadFactory ioFactory = ThreadPools.named(baseFactory, "CXCP-IO-");
                // The IO pool has 8 threads named with the IO prefix; the background pool below
                // has 4. Both use the same priority argument.
                final ScheduledExecutorService ioExecutor = ThreadPools.newScheduledPool(new PriorityThreadFactory(-1, ioFactory), 8);
                executors.add(ioExecutor);
                final ExecutorDispatcher ioDispatcher = DispatcherUtil.asDispatcher(ioExecutor);
                final NamedThreadFactory backgroundFactory = ThreadPools.named(baseFactory, "CXCP-BG-");
                final ScheduledExecutorService backgroundExecutor = ThreadPools.newScheduledPool(new PriorityThreadFactory(-1, backgroundFactory), 4);
                executors.add(backgroundExecutor);
                final ExecutorDispatcher backgroundDispatcher = DispatcherUtil.asDispatcher(backgroundExecutor);
                final NamedThreadFactory cameraFactory = ThreadPools.named(baseFactory, "CXCP-");
                // The camera pool's size comes from threadConfig.cameraThreadCount, and it uses a
                // different priority argument from the other two pools.
                final ScheduledExecutorService cameraExecutor = ThreadPools.newScheduledPool(new PriorityThreadFactory(-3, cameraFactory), threadConfig.cameraThreadCount);
                executors.add(cameraExecutor);
                final ExecutorDispatcher cameraDispatcher = DispatcherUtil.asDispatcher(cameraExecutor);
                // The list holds all three executors in the order IO, background, camera. It is
                // registered once under the THREAD shutdown type, so that one action covers every
                // pool made here.
                lifecycle.a(CameraPipeLifetime$ShutdownType.THREAD, new ShutdownAction(executors, (byte)1));
                final LazyThreadPool lazyThreadPool = new LazyThreadPool(threadConfig, lifecycle);
                final PipeTask pipeTask = new PipeTask(threadConfig, lifecycle, (byte)13);
                // The main scope combines the dispatcher context with the camera dispatcher and
                // the name CXCP. The dispatch scope below has the same dispatcher context but no
                // camera dispatcher.
                final PipeScope scope = Scopes.create(ContextUtil.combine(new DispatcherContext(dispatcherProvider), cameraDispatcher).plus(new ScopeName("CXCP")));
                final PipeScope dispatchScope = Scopes.create(ContextUtil.combine(new DispatcherContext(dispatcherProvider), new ScopeName("CXCP-Dispatch")));
                // Both scopes are registered together under the SCOPE shutdown type, separately
                // from the THREAD registration above.
                lifecycle.a(CameraPipeLifetime$ShutdownType.SCOPE, new ScopeCanceller(scope, dispatchScope, (byte)11));
                return new androidx.camera.camera2.pipe.core.c(scope, dispatchScope, ioExecutor, ioDispatcher, backgroundExecutor, backgroundDispatcher, cameraExecutor, cameraDispatcher, lazyThreadPool, pipeTask);
            }
            case 6: {
                // Case 6 receives componentImpl.provider and componentImpl.executor as plain
                // fields, and the other dependencies through their providers.
                return new androidx.camera.camera2.pipe.compat.k(componentImpl.provider, (androidx.camera.camera2.pipe.compat.o) componentImpl.cameraDevices.get(), (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get(), componentImpl.context(), (PackageManager) componentImpl.packageManager.get(), (androidx.camera.camera2.pipe.compat.n) componentImpl.cameraMetadata.get(), componentImpl.executor, (androidx.camera.camera2.pipe.internal.b) componentImpl.lifecycle.get(), (DispatcherProvider) componentImpl.dispatcherProvider.get());
            }
            case 7: {
                // The string is the platform key for the camera service, and the result is
                // returned cast to CameraManager.
                final Object systemService = componentImpl.context().getSystemService("camera");
                return (CameraManager) systemService;
            }
            case 8: {
                final Context context = componentImpl.context();
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                final CameraPermissions cameraPermissions = (CameraPermissions) componentImpl.cameraPermissions.get();
                final TimeSource timeSource = (TimeSource) componentImpl.timeSource.get();
                // Case 8 builds its object from the context, the thread setup, the permissions of
                // case 9 and the time source of case 10.
                return new androidx.camera.camera2.pipe.compat.o(context, cameraGraph, cameraPermissions, timeSource);
            }
            case 9: {
                final Context context = componentImpl.context();
                return new CameraPermissions(context);
            }
            case 10: {
                return new TimeSource();
            }
            case 11: {
                // Case 11 returns the platform PackageManager for the held context.
                return componentImpl.context().getPackageManager();
            }
            case 12: {
                // The provider itself is passed instead of its value. Case 6 calls
                // cameraMetadata.get(), which reaches this branch, so resolving cameraFactory here
                // would lead back into case 6 while it is still waiting for this object.
                final Scheduler cameraFactory = componentImpl.cameraFactory;
                return new androidx.camera.camera2.pipe.compat.n(cameraFactory);
            }
            case 13: {
                // Case 13 fills a holder with up to two setup implementations: a platform one on
                // newer releases and one named in the manifest's service metadata.
                final Context context = componentImpl.context();
                final SetupCompatHolder holder = new SetupCompatHolder();
                // The platform implementation is created only on SDK 35 and above; on older
                // releases platformImpl keeps whatever the holder starts with.
                if (Build.VERSION.SDK_INT >= 35) {
                    holder.platformImpl = new DeviceSetupCompat(context);
                }
                PackageInfo packageInfo;
                // The app's own package info is read with service and metadata flags, so each
                // service entry carries its meta-data bundle.
                try {
                    // GET_SERVICES | GET_META_DATA
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                }
                catch (PackageManager.NameNotFoundException e) {
                    // If the package cannot be found, playServicesImpl is set from setupImpl,
                    // which is still null here, and the holder is returned with only the platform
                    // part.
                    holder.playServicesImpl = setupImpl;
                    return holder;
                }
                // services is null when the manifest declares no services. In that case the loop
                // is skipped and the holder is returned with a null manifest implementation.
                final ServiceInfo[] services = packageInfo.services;
                if (services != null) {
                    String implClassName = null;
                    // Only services whose metadata carry the provider key count. For example,
                    // service A with no metadata, B naming X and C with other metadata give X. If
                    // C also named a class, this would be the duplicate case and the result would
                    // be null.
                    for (ServiceInfo info : services) {
                        final BaseBundle metaData = info.metaData;
                        if (metaData != null) {
                            final String providerClass = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                            if (providerClass != null) {
                                if (implClassName != null) {
                                    ManifestErrors.reportDuplicate("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                    return null;
                                }
                                implClassName = providerClass;
                            }
                        }
                    }
                    if (implClassName != null) {
                        try {
                            // The named class must have a public constructor taking Context. Any
                            // failure, such as a missing class or a throwing constructor, is
                            // reported and returns null, discarding the holder and its platform
                            // part.
                            setupImpl = (DeviceSetupCompat) Class.forName(implClassName).getConstructor(Context.class).newInstance(context);
                        }
                        catch (Exception e) {
                            ErrorLogger.reportFailure("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
                            return null;
                        }
                    }
                }
                // Reached only when the package was found and there was no duplicate or
                // instantiation error. setupImpl is null if no service named a class.
                holder.playServicesImpl = setupImpl;
                return holder;
            }
            case 14: {
                // Case 14 builds its object from the permissions, the opener of case 15, the
                // closer of case 21, the metadata of case 12 and the status of case 18. The
                // metadata settings are read straight from the app config.
                final CameraPermissions cameraPermissions = (CameraPermissions) componentImpl.cameraPermissions.get();
                final androidx.camera.camera2.pipe.compat.s deviceOpener = (androidx.camera.camera2.pipe.compat.s) componentImpl.deviceOpener.get();
                final androidx.camera.camera2.pipe.compat.l deviceCloser = (androidx.camera.camera2.pipe.compat.l) componentImpl.deviceCloser.get();
                final androidx.camera.camera2.pipe.compat.n cameraMetadata = (androidx.camera.camera2.pipe.compat.n) componentImpl.cameraMetadata.get();
                final androidx.camera.camera2.pipe.compat.p cameraStatus = (androidx.camera.camera2.pipe.compat.p) componentImpl.cameraStatus.get();
                final MetadataSettings metadataSettings = ((PipeConfig) componentImpl.appGraph.config).metadataSettings;
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                return new androidx.camera.camera2.pipe.compat.m(cameraPermissions, deviceOpener, deviceCloser, cameraMetadata, cameraStatus, metadataSettings, cameraGraph);
            }
            case 15: {
                // Case 15 builds its session builder inline around a new BackendLoader, passing
                // the flags from the app config. The builder is not shared with other branches.
                final androidx.camera.camera2.pipe.compat.q sessionBuilder = new androidx.camera.camera2.pipe.compat.q(new BackendLoader(componentImpl.provider, (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get()), (androidx.camera.camera2.pipe.compat.o) componentImpl.cameraDevices.get(), (androidx.camera.camera2.pipe.compat.n) componentImpl.cameraMetadata.get(), (CameraOpener) componentImpl.cameraOpener.get(), (androidx.camera.camera2.pipe.compat.p) componentImpl.cameraStatus.get(), (TimeSource) componentImpl.timeSource.get(), ((PipeConfig) componentImpl.appGraph.config).flags, (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get());
                final androidx.camera.camera2.pipe.compat.n cameraMetadata = (androidx.camera.camera2.pipe.compat.n) componentImpl.cameraMetadata.get();
                final Provider2 provider = componentImpl.provider;
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                final DispatcherProvider dispatcherProvider = (DispatcherProvider) componentImpl.dispatcherProvider.get();
                // The surface handler is also built inline, from the component's provider field,
                // the thread setup and the dispatcher provider.
                final androidx.camera.camera2.pipe.compat.f surfaceHandler = new androidx.camera.camera2.pipe.compat.f(provider, cameraGraph, dispatcherProvider);
                final TimeSource timeSource = (TimeSource) componentImpl.timeSource.get();
                final DevicePolicyHelper devicePolicyHelper = (DevicePolicyHelper) componentImpl.devicePolicy.get();
                final androidx.camera.camera2.pipe.compat.c sessionFactory = (androidx.camera.camera2.pipe.compat.c) componentImpl.sessionFactory.get();
                final PipeFlags flags = ((PipeConfig) componentImpl.appGraph.config).flags;
                final androidx.camera.camera2.pipe.core.c threads = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                return new androidx.camera.camera2.pipe.compat.s(sessionBuilder, cameraMetadata, surfaceHandler, timeSource, devicePolicyHelper, sessionFactory, flags, threads);
            }
            case 16: {
                // Case 16 builds CameraOpener over the devices of case 8 and the retry policy of
                // case 17.
                return new CameraOpener((androidx.camera.camera2.pipe.compat.o) componentImpl.cameraDevices.get(), (RetryPolicy) componentImpl.retryPolicy.get());
            }
            case 17: {
                return new RetryPolicy();
            }
            case 18: {
                // Case 18 builds its object from the config flags and the thread setup.
                final PipeFlags flags = ((PipeConfig) componentImpl.appGraph.config).flags;
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                return new androidx.camera.camera2.pipe.compat.p(flags, cameraGraph);
            }
            case 19: {
                // The string is the platform key for the device policy service. The manager is
                // cast and wrapped for use by case 15.
                final Object systemService = componentImpl.context().getSystemService("device_policy");
                final DevicePolicyManager manager = (DevicePolicyManager) systemService;
                return new DevicePolicyHelper(manager);
            }
            case 20: {
                // Case 20 builds the session factory that case 15 takes from the component, using
                // the thread setup, the lifecycle object and the dispatcher provider.
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                final androidx.camera.camera2.pipe.internal.b lifecycle = (androidx.camera.camera2.pipe.internal.b) componentImpl.lifecycle.get();
                final DispatcherProvider dispatcherProvider = (DispatcherProvider) componentImpl.dispatcherProvider.get();
                return new androidx.camera.camera2.pipe.compat.c(cameraGraph, lifecycle, dispatcherProvider);
            }
            case 21: {
                // Case 21 builds its object from the thread setup, the opener of case 16 and the
                // opener of case 15.
                return new androidx.camera.camera2.pipe.compat.l((androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get(), (CameraOpener) componentImpl.cameraOpener.get(), (androidx.camera.camera2.pipe.compat.s) componentImpl.deviceOpener.get());
            }
            case 22: {
                // The two results are discarded. These calls only make both bindings get built, if
                // they have not been already, before the monitor is created.
                componentImpl.cameraGraph.get();
                componentImpl.backends.get();
                return new BackendStatusMonitor();
            }
            case 23: {
                return new GraphDefaults();
            }
            case 24: {
                return new SessionDefaults();
            }
            case 25: {
                // Case 25 returns the interop settings object from the app config directly rather
                // than building anything.
                return ((PipeConfig) componentImpl.appGraph.config).interopSettings;
            }
            case 26: {
                // Case 26 builds its object from the graph source, the thread setup, the lifecycle
                // object and the dispatcher provider.
                final GraphSource graphSource = (GraphSource) componentImpl.graphSource.get();
                final androidx.camera.camera2.pipe.core.c cameraGraph = (androidx.camera.camera2.pipe.core.c) componentImpl.cameraGraph.get();
                final androidx.camera.camera2.pipe.internal.b lifecycle = (androidx.camera.camera2.pipe.internal.b) componentImpl.lifecycle.get();
                final DispatcherProvider dispatcherProvider = (DispatcherProvider) componentImpl.dispatcherProvider.get();
                return new androidx.camera.camera2.pipe.internal.c(graphSource, cameraGraph, lifecycle, dispatcherProvider);
            }
            default: {
                // As in get(), the index itself is the message, so a camera-graph object built
                // with index 30 fails with 30 on its first call.
                throw new AssertionError(this.switch_value);
            }
        }
    }
}
