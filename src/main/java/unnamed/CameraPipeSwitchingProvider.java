/*
 * The camera half of SwitchingProvider, moved here out of it (groups 0, 1 and 2 of its get() and
 * createInstance, lines as they stood). It is the internal Dagger graph of CameraX's camera2-pipe
 * and camera2-pipe-integration (camera adapter, controller/session and capture-graph objects),
 * merged by R8 into the application's view-model SwitchingProvider; its names are R8-renamed pipe
 * internals (androidx.camera.camera2.pipe.graph.a, ...) that the served
 * androidx.camera:camera-camera2-pipe:1.6.1 does not carry under these names (and
 * camera-camera2-pipe-integration is not served), and no app code reaches it. Not in the build
 * (build/sources.txt).
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.pipe.DoNotDisturbException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.collections.builders.MapBuilder;

public final class CameraPipeSwitchingProvider implements Provider2 {
    public final byte group;
    public final Object outer;
    public final Object shared;
    public final byte id;

    public CameraPipeSwitchingProvider(byte tag, int id, Object outer, Object shared) {
        this.group = tag;
        this.outer = outer;
        this.shared = shared;
        this.id = (byte) id;
    }

    @Override
    public final Object get() {
        byte tag = this.group;
        byte helper = this.id;
        Object parent = this.outer;
        Object receiver = this.shared;

        switch (tag) {
            case 0: {
                // In this group parent supplies camera-wide values through its params field and a
                // few factory methods. receiver holds the identity, whose cameraId names the
                // camera, and the providers built around it.
                CameraFactoryAdapter adapterOuter = (CameraFactoryAdapter) parent;
                SingletonImpl adapterInner = (SingletonImpl) receiver;

                switch (helper) {
                    case 0: {
                        CameraIdentity identity = adapterInner.identity;
                        // getClass() serves only as a null check: a null identity throws
                        // NullPointerException here, before any other provider is asked for a
                        // value. The same idiom recurs throughout this file.
                        identity.getClass();
                        JobTracker tracker = (JobTracker) adapterInner.jobTracker.get();
                        CameraInfoImpl info = (CameraInfoImpl) adapterInner.cameraInfo.get();
                        BufferCoordinator buffer = (BufferCoordinator) adapterInner.bufferCoordinator.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        FrameRateController frameRate = (FrameRateController) adapterInner.frameRateController.get();
                        return new androidx.camera.camera2.adapter.a(identity, tracker, info, buffer, coordinator, frameRate);
                    }
                    case 1: {
                        // params and params2 are the same field read twice. The first supplies
                        // streamManager, and the second supplies executionGraph, compatRegistry
                        // and device, each cast to the type the JobTracker constructor needs.
                        ComponentParams params = adapterOuter.params;
                        ComponentParams params2 = adapterOuter.params;
                        ServicesHolder services = (ServicesHolder) params.streamManager;
                        // checkNotNull fails fast when the outer params lack a stream manager or
                        // an execution graph, so a missing camera-wide value is reported at this
                        // point rather than inside JobTracker.
                        ProvisionChecks.checkNotNull(services);
                        FrameRateHolder frameRateHolder = (FrameRateHolder) params2.executionGraph;
                        ProvisionChecks.checkNotNull(frameRateHolder);

                        // cameraProvider is passed as an unresolved SwitchingProvider, so nothing
                        // is built from it during this call. The receiver decides when, if ever,
                        // to call its get().
                        SwitchingProvider factory = adapterInner.cameraProvider;
                        CaptureRequestFactory source = (CaptureRequestFactory) adapterInner.captureRequestFactory.get();
                        androidx.camera.camera2.impl.c holder = (androidx.camera.camera2.impl.c) adapterInner.captureSessionProvider.get();

                        // Ten resolved values are added, so the list holds ten entries before it
                        // is turned into a set below.
                        BuilderHelper helper1 = new BuilderHelper((byte) 6);
                        helper1.add(adapterInner.frameTimingProvider.get());
                        helper1.add(adapterInner.torchController.get());
                        helper1.add(adapterInner.exposureController.get());
                        helper1.add(adapterInner.autoFlashController.get());
                        helper1.add(adapterInner.meteringController.get());
                        helper1.add(adapterInner.zoomController.get());
                        helper1.add(adapterInner.captureSessionProvider.get());
                        helper1.add(adapterInner.previewSurfaceHolder.get());
                        helper1.add(adapterInner.emptyFlowProvider.get());
                        helper1.add(adapterInner.captureSessionFactory.get());

                        ArrayList list = helper1.items;
                        // Turns the list into an unmodifiable set. An empty list gives EMPTY_SET,
                        // one item gives a singleton, and more items go through a HashSet, which
                        // loses order and collapses equal entries. With the ten adds above, if two
                        // providers returned the same object the set would hold nine entries.
                        Set immutableSet = list.isEmpty() ? Collections.EMPTY_SET : 
                                          (list.size() == 1 ? Collections.singleton(list.get(0)) : 
                                          Collections.unmodifiableSet(new HashSet(list)));

                        StreamSelector selector = (StreamSelector) adapterInner.streamSelector.get();
                        FrameRateController controller = (FrameRateController) adapterInner.frameRateController.get();
                        Scheduler scheduler = adapterInner.scheduler;
                        // coordinator2 and info2 are the same providers that case 0 resolves with
                        // get(), but here they are passed unresolved, so JobTracker receives the
                        // providers rather than their values.
                        Provider2 coordinator2 = adapterInner.useCaseCoordinator;
                        Provider2 info2 = adapterInner.cameraInfo;
                        ImageBufferCollector collector = (ImageBufferCollector) adapterInner.imageBufferCollector.get();
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        AdapterConfig adapterConfig = (AdapterConfig) params2.compatRegistry;
                        CameraSessionBuilder sessionBuilder = (CameraSessionBuilder) adapterInner.sessionBuilder.get();
                        CameraErrorHandler errorHandler = (CameraErrorHandler) adapterInner.cameraErrorHandler.get();

                        Context context = (Context) params2.device;
                        // The observable factory is made from the Context in params2.device
                        // through the shared ObservableFactory.instance. create is called again
                        // every time this recipe runs.
                        ObservableFactory observableFactory = ObservableFactory.instance.create(context);

                        return new JobTracker(services, frameRateHolder, factory, source, holder, immutableSet, selector, controller, scheduler, coordinator2, info2, collector, request, adapterConfig, sessionBuilder, errorHandler, context, observableFactory);
                    }
                    case 2:
                        // ImageTrackerOwner receives both containers themselves rather than a
                        // fixed set of resolved values.
                        return new ImageTrackerOwner(adapterOuter, adapterInner);
                    case 3: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        request.getClass();
                        // CaptureRequestFactoryImpl depends only on the InfoRequest, and the
                        // getClass() just above rejects a null one.
                        return new CaptureRequestFactoryImpl(request);
                    }
                    case 4: {
                        CameraIdentity identity = adapterInner.identity;
                        identity.getClass();
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        // InfoRequest pairs the camera identity with its AppServices. Cases 3, 7
                        // and 14 to 17 all fetch infoRequest, so its construction sits under much
                        // of this group.
                        return new InfoRequest(identity, services);
                    }
                    case 5: {
                        ServicesHolder services = (ServicesHolder) adapterOuter.params.streamManager;
                        ProvisionChecks.checkNotNull(services);
                        CameraIdentity identity = adapterInner.identity;
                        identity.getClass();
                        try {
                            // Asks the camera service for the metadata of identity.cameraId. The
                            // DoNotDisturbException path below turns a refused lookup into a null
                            // result instead of an exception.
                            return services.cameras().getMetadata(identity.cameraId);
                        } catch (DoNotDisturbException e) {
                            // The message is logged only if Logger2 reports the CXCP tag as
                            // loggable at level 6. The null return happens either way.
                            if (Logger2.isLoggable(6, "CXCP")) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                            // Because null is returned instead of rethrowing, any recipe that
                            // consumes this value must tolerate null. Case 10 is one recipe that
                            // checks its AppServices for null.
                            return null;
                        }
                    }
                    case 6: {
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        AutoFlashController autoFlash = (AutoFlashController) adapterInner.autoFlashController.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        ImageTracker tracker = (ImageTracker) adapterInner.imageTracker.get();
                        return new androidx.camera.camera2.impl.c(services, autoFlash, coordinator, tracker);
                    }
                    case 7: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        QuirkInput quirkInput = (QuirkInput) adapterInner.quirks.get();
                        quirkInput.getClass();
                        // The flash policy is decided by two sources: this camera's quirk list
                        // from QuirkInput and the process-wide QuirkRegistry. If either quirk is
                        // present, TorchMode.FLASH_WORKAROUND is chosen, and FlashPolicies.DEFAULT
                        // is used only when both are absent. For example, a camera that lists
                        // ImageCaptureFailWithAutoFlashQuirk still gets the workaround even when
                        // the global crash quirk is missing.
                        boolean hasImageCaptureFailQuirk = quirkInput.getQuirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                        boolean hasCrashQuirk = QuirkRegistry.instance().get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                        FlashPolicy config = (hasCrashQuirk || hasImageCaptureFailQuirk) ? TorchMode.FLASH_WORKAROUND : FlashPolicies.DEFAULT;
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        return new AutoFlashController(request, config, coordinator);
                    }
                    case 8: {
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        StreamConfigProvider provider = (StreamConfigProvider) adapterInner.streamConfigProvider.get();
                        // QuirkInput is built from the services and the streamConfigProvider
                        // value. The quirk decisions in cases 7, 15, 17 and 30 all go through its
                        // getQuirks().
                        return new QuirkInput(services, provider);
                    }
                    case 9: {
                        StreamConfigurationMap streamMap = (StreamConfigurationMap) adapterInner.streamConfigMap.get();
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        return new StreamConfigProvider(streamMap, services);
                    }
                    case 10: {
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        // result starts as null, so a missing AppServices gives null rather than a
                        // NullPointerException. Otherwise SCALER_STREAM_CONFIGURATION_MAP is read
                        // through a CameraCharacteristicsWrapper cast, which throws
                        // ClassCastException if the services object is of another type.
                        Object result = null;
                        if (services != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            key.getClass();
                            result = (StreamConfigurationMap) ((CameraCharacteristicsWrapper) services).get(key);
                        }
                        return (StreamConfigurationMap) result;
                    }
                    case 11: {
                        CameraIdentity identity = adapterInner.identity;
                        identity.getClass();
                        // The executor comes from the camera-wide params.config and is used twice:
                        // once wrapped as a coroutine dispatcher and once passed on directly. This
                        // way the coordinator's coroutine work and its plain executor tasks run on
                        // the same executor.
                        Executor executor = ((ExecutorHolder) adapterOuter.params.config).executor;
                        executor.getClass();
                        ExecutorDispatcher dispatcher = ConnectivityMonitorHelper.asDispatcher(executor);
                        // CollectionsUtil.newJob() is called on every invocation and combined with
                        // the dispatcher, so each coordinator gets its own job in its scope
                        // context.
                        MergedContext mergedContext = ContextStateUtils.createContext(CollectionsUtil.newJob(), dispatcher);
                        Object key = CoroutineLabel.KEY;
                        // The coroutine label includes the camera id, so scopes of different
                        // cameras can be told apart. For example, cameraId "0" gives
                        // "CXCP-UseCase-0".
                        String name = StringBuilders.concat("CXCP-UseCase-", identity.cameraId);
                        CoroutineLabel mergedName = new CoroutineLabel(name);
                        ScopeImpl scope = CoroutineScopes.create(mergedContext.plus(mergedName));
                        return new UseCaseCoordinator(scope, executor, dispatcher);
                    }
                    case 12:
                        // ImageTracker, like ImageProcessor, CaptureEventListener,
                        // TemplateProvider and EmptyFlowProvider, takes no arguments, so these
                        // recipes end a provider chain.
                        return new ImageTracker();
                    case 13: {
                        FrameConfigurator frame = (FrameConfigurator) adapterInner.frameConfigurator.get();
                        return new FrameTimingProvider(frame);
                    }
                    case 14: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        ImageTracker tracker = (ImageTracker) adapterInner.imageTracker.get();
                        return new FrameConfigurator(request, coordinator, tracker);
                    }
                    case 15: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        AutoFlashController config = (AutoFlashController) adapterInner.autoFlashController.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        ZoomController zoom = (ZoomController) adapterInner.zoomController.get();

                        QuirkInput quirkInput = (QuirkInput) adapterInner.quirks.get();
                        quirkInput.getClass();
                        // If this camera's quirk list holds TorchFlashRequiredFor3aUpdateQuirk,
                        // the mode becomes TORCH_AS_FLASH; otherwise TorchMode.DEFAULT is passed.
                        // Unlike case 7, this recipe does not consult the global QuirkRegistry.
                        boolean hasTorchQuirk = quirkInput.getQuirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class);

                        TorchMode mode = hasTorchQuirk ? TorchMode.TORCH_AS_FLASH : TorchMode.DEFAULT;
                        return new androidx.camera.camera2.impl.b(request, config, coordinator, zoom, mode);
                    }
                    case 16: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        AutoFlashController config = (AutoFlashController) adapterInner.autoFlashController.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        // ZoomController and the androidx.camera.camera2.impl.b object of case 15
                        // take the same InfoRequest, auto-flash controller and coordinator. Case
                        // 15 adds the zoom value and a TorchMode.
                        return new ZoomController(request, config, coordinator);
                    }
                    case 17: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        QuirkInput quirkInput = (QuirkInput) adapterInner.quirks.get();
                        quirkInput.getClass();
                        // If AfRegionFlipHorizontallyQuirk is present,
                        // RegionTransforms.FLIPPED_HORIZONTALLY is chosen; otherwise
                        // SignatureBase.IDENTITY_REGIONS is passed as the region transform.
                        boolean hasAfRegionQuirk = quirkInput.getQuirks().contains(AfRegionFlipHorizontallyQuirk.class);
                        RegionTransform mode = hasAfRegionQuirk ? RegionTransforms.FLIPPED_HORIZONTALLY : SignatureBase.IDENTITY_REGIONS;

                        AutoFlashController config2 = (AutoFlashController) adapterInner.autoFlashController.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        // createCameraExecutor() is a method call on the container and runs again
                        // each time this recipe runs. Case 21 calls it as well, so the two
                        // consumers get separate calls rather than one shared provider result.
                        ImageCaptureSettings executor = adapterInner.createCameraExecutor();
                        return new ExposureController(request, mode, config2, coordinator, executor);
                    }
                    case 18: {
                        androidx.camera.camera2.impl.b controller = (androidx.camera.camera2.impl.b) adapterInner.torchController.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        // The androidx.camera.camera2.impl.e object is constructed from the
                        // torchController value and the coordinator.
                        return new androidx.camera.camera2.impl.e(controller, coordinator);
                    }
                    case 19: {
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        ImageTracker tracker = (ImageTracker) adapterInner.imageTracker.get();
                        return new PreviewSurfaceHolder(services, tracker);
                    }
                    case 20: {
                        return new EmptyFlowProvider();
                    }
                    case 21: {
                        ImageCaptureSettings executor = adapterInner.createCameraExecutor();
                        // createSurfaceFactory() is called here and again in case 22, as two
                        // separate calls on the outer container.
                        SurfaceFactory factory = adapterOuter.createSurfaceFactory();
                        SessionConfigProvider config = (SessionConfigProvider) adapterInner.sessionConfigProvider.get();
                        TemplateProvider template = (TemplateProvider) adapterInner.templateProvider.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        return new CaptureSessionCreator(executor, factory, config, template, coordinator);
                    }
                    case 22: {
                        SurfaceFactory factory = adapterOuter.createSurfaceFactory();
                        return new SessionConfigProvider(factory);
                    }
                    case 23: {
                        return new TemplateProvider();
                    }
                    case 24: {
                        ImageProcessor processor = (ImageProcessor) adapterInner.imageProcessor.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        ImageTracker tracker = (ImageTracker) adapterInner.imageTracker.get();
                        // All three values are fetched before any of them is null-checked, so
                        // every provider is still asked even if the first returns null. The
                        // NullPointerException then comes from these lines rather than from inside
                        // StreamSelector.
                        processor.getClass();
                        coordinator.getClass();
                        tracker.getClass();
                        return new StreamSelector(processor, coordinator, tracker);
                    }
                    case 25: {
                        return new ImageProcessor();
                    }
                    case 26: {
                        CaptureEventListener listener = (CaptureEventListener) adapterInner.captureEventListener.get();
                        return new FrameRateController(listener);
                    }
                    case 27: {
                        return new CaptureEventListener();
                    }
                    case 28: {
                        // This is the widest consumer in the group. It pulls the request,
                        // frame-rate, capture, surface, template, exposure, quirk, buffer and two
                        // config providers, so building it can run most of this group's other
                        // recipes in turn. options is the only plain field it reads.
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        CameraIdentity identity = adapterInner.identity;
                        identity.getClass();
                        FrameRateController controller = (FrameRateController) adapterInner.frameRateController.get();
                        FrameCaptureProvider captureProvider = (FrameCaptureProvider) adapterInner.frameCaptureProvider.get();
                        PreviewSurfaceHolder surfaceHolder = (PreviewSurfaceHolder) adapterInner.previewSurfaceHolder.get();
                        TemplateProvider template = (TemplateProvider) adapterInner.templateProvider.get();
                        ExposureController exposure = (ExposureController) adapterInner.exposureController.get();
                        QuirkInput quirkInput = (QuirkInput) adapterInner.quirks.get();
                        ImageBufferCollector collector = (ImageBufferCollector) adapterInner.imageBufferCollector.get();
                        StreamConfigProvider streamConfig = (StreamConfigProvider) adapterInner.streamConfigProvider.get();
                        SessionConfigProvider sessionConfig = (SessionConfigProvider) adapterInner.sessionConfigProvider.get();
                        CameraOptions options = adapterInner.options;
                        CaptureEventListener eventListener = (CaptureEventListener) adapterInner.captureEventListener.get();
                        return new CameraCaptureCoordinator(request, identity, controller, captureProvider, surfaceHolder, template, exposure, quirkInput, collector, streamConfig, sessionConfig, options, eventListener);
                    }
                    case 29: {
                        CaptureSessionCreator factory = (CaptureSessionCreator) adapterInner.captureSessionFactory.get();
                        FrameTimingProvider timing = (FrameTimingProvider) adapterInner.frameTimingProvider.get();
                        ZoomController zoom = (ZoomController) adapterInner.zoomController.get();
                        androidx.camera.camera2.impl.c holder = (androidx.camera.camera2.impl.c) adapterInner.captureSessionProvider.get();
                        return new FrameCaptureProvider(factory, timing, zoom, holder);
                    }
                    case 30: {
                        String cameraId = (String) adapterInner.cameraIdProvider.get();
                        QuirkInput quirkInput = (QuirkInput) adapterInner.quirks.get();
                        // Both values are null-checked after they are fetched. The identifier then
                        // pairs the id from cameraIdProvider with the object returned by
                        // getQuirks().
                        cameraId.getClass();
                        quirkInput.getClass();
                        CameraSettingsHolder settings = quirkInput.getQuirks();
                        return new CameraIdentifier(cameraId, settings);
                    }
                    case 31: {
                        CameraIdentity identity = adapterInner.identity;
                        identity.getClass();
                        String cameraId = identity.cameraId;
                        // Returns the id string the identity already holds rather than a new
                        // object. checkNotNull makes a null id fail here instead of in a later
                        // consumer.
                        ProvisionChecks.checkNotNull(cameraId);
                        return cameraId;
                    }
                    case 32: {
                        TemplateProvider template = (TemplateProvider) adapterInner.templateProvider.get();
                        ImageTracker tracker = (ImageTracker) adapterInner.imageTracker.get();
                        CameraIdentity identity = adapterInner.identity;
                        identity.getClass();
                        QuirkInput quirkInput = (QuirkInput) adapterInner.quirks.get();
                        CaptureRequestFactory factory = (CaptureRequestFactory) adapterInner.captureRequestFactory.get();
                        // createStreamConfigs() is a container method called on every invocation.
                        // The other inputs mix per-camera providers with params.compatRegistry and
                        // params.streamGraph from the outer container, cast to AdapterConfig and
                        // ConfigHolder.
                        CameraCaptureSettings streamConfigs = adapterInner.createStreamConfigs();
                        AppServices services = (AppServices) adapterInner.appServices.get();
                        ComponentParams params = adapterOuter.params;
                        AdapterConfig adapterConfig = (AdapterConfig) params.compatRegistry;
                        ConfigHolder configHolder = (ConfigHolder) params.streamGraph;
                        return new CameraSessionBuilder(template, tracker, identity, quirkInput, factory, streamConfigs, services, adapterConfig, configHolder);
                    }
                    case 33: {
                        Context context = (Context) adapterOuter.params.device;
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        ImageBufferCollector collector = (ImageBufferCollector) adapterInner.imageBufferCollector.get();
                        ErrorHandlerProvider handlerProvider = (ErrorHandlerProvider) adapterOuter.errorHandlerProvider.get();

                        request.getClass();
                        collector.getClass();
                        handlerProvider.getClass();

                        // The AppServices given to the error handler is the one stored in the
                        // InfoRequest, not a fresh get() on appServices, so the handler and the
                        // request use the same object. The policy is always ErrorPolicies.DEFAULT.
                        AppServices services = request.appServices;
                        SignatureBase policy = ErrorPolicies.DEFAULT;

                        return new CameraErrorHandler(context, services, collector, policy, handlerProvider);
                    }
                    case 34: {
                        InfoRequest request = (InfoRequest) adapterInner.infoRequest.get();
                        FrameTimingProvider timing = (FrameTimingProvider) adapterInner.frameTimingProvider.get();
                        androidx.camera.camera2.impl.b controller = (androidx.camera.camera2.impl.b) adapterInner.torchController.get();
                        ExposureController exposure = (ExposureController) adapterInner.exposureController.get();
                        androidx.camera.camera2.impl.e metering = (androidx.camera.camera2.impl.e) adapterInner.meteringController.get();
                        ZoomController zoom = (ZoomController) adapterInner.zoomController.get();
                        androidx.camera.camera2.impl.c session = (androidx.camera.camera2.impl.c) adapterInner.captureSessionProvider.get();
                        CaptureSessionCreator sessionCreator = (CaptureSessionCreator) adapterInner.captureSessionFactory.get();
                        CaptureRequestFactory requestFactory = (CaptureRequestFactory) adapterInner.captureRequestFactory.get();
                        StreamSelector selector = (StreamSelector) adapterInner.streamSelector.get();
                        JobTracker tracker = (JobTracker) adapterInner.jobTracker.get();
                        UseCaseCoordinator coordinator = (UseCaseCoordinator) adapterInner.useCaseCoordinator.get();
                        EmptyFlowProvider flowProvider = (EmptyFlowProvider) adapterInner.emptyFlowProvider.get();
                        // Gathers nearly every controller in this group. Each one is fetched
                        // through its provider, so the order of these get() calls is the order in
                        // which their recipes run.
                        return new CameraSessionController(request, timing, controller, exposure, metering, zoom, session, sessionCreator, requestFactory, selector, tracker, coordinator, flowProvider);
                    }
                    default:
                        // Any id outside 0..34 in this group ends here. The AssertionError carries
                        // the id as its message, so id 35 gives the message "35".
                        throw new AssertionError(helper);
                }
            }
            case 1: {
                // Group 1 builds controller-level objects. parent is the PipeComponent with its
                // shared providers, and receiver is a ComponentImpl whose params carry this
                // graph's device, config, stream manager, stream graph, execution graph and
                // registry.
                PipeComponent cameraGraphParent = (PipeComponent) parent;
                ComponentImpl componentImpl = (ComponentImpl) receiver;
                ComponentParams params = (ComponentParams) componentImpl.params;

                switch (helper) {
                    case 0: {
                        // The device and config are taken directly from params. The core, opener,
                        // clocks, state machine, policy, sync state and thread config come from
                        // the PipeComponent's providers.
                        CameraDeviceHandle device = (CameraDeviceHandle) params.device;
                        CameraConfig2 config = (CameraConfig2) params.config;
                        // scopeProvider, compatProvider and sessionProvider are stored untyped on
                        // ComponentImpl, so each is cast to Provider2 before get(). The cast
                        // throws ClassCastException if a field holds something else.
                        GraphScope scope = (GraphScope) ((Provider2) componentImpl.scopeProvider).get();
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        DeviceOpener opener = (DeviceOpener) cameraGraphParent.deviceOpener.get();
                        ClockSource timeSource = (ClockSource) cameraGraphParent.timeSource.get();
                        SessionClock sessionClock = (SessionClock) cameraGraphParent.sessionClock.get();
                        androidx.camera.camera2.pipe.compat.m stateMachine = (androidx.camera.camera2.pipe.compat.m) cameraGraphParent.cameraStateMachine.get();
                        androidx.camera.camera2.pipe.compat.p policy = (androidx.camera.camera2.pipe.compat.p) cameraGraphParent.cameraPolicy.get();
                        androidx.camera.camera2.pipe.compat.i compat = (androidx.camera.camera2.pipe.compat.i) ((Provider2) componentImpl.compatProvider).get();
                        SyncState2 sync = (SyncState2) cameraGraphParent.syncState.get();
                        StreamLayout streamGraph = (StreamLayout) params.streamGraph;
                        ThreadConfig threadConfig = (ThreadConfig) cameraGraphParent.threadConfig.get();
                        ExecutionGraph execGraph = (ExecutionGraph) params.executionGraph;
                        CameraSession session = (CameraSession) ((Provider2) componentImpl.sessionProvider).get();

                        // The Context2 inputs are read again, this time through
                        // componentImpl.owner instead of cameraGraphParent. core2, sessionClock2
                        // and opener2 come from that owner, while config2 and streamGraph2 are the
                        // same params fields read a second time.
                        PipeComponent parentGraph = (PipeComponent) componentImpl.owner;
                        androidx.camera.camera2.pipe.core.c core2 = (androidx.camera.camera2.pipe.core.c) parentGraph.core.get();
                        CameraConfig2 config2 = (CameraConfig2) params.config;
                        StreamLayout streamGraph2 = (StreamLayout) params.streamGraph;
                        SessionClock sessionClock2 = (SessionClock) parentGraph.sessionClock.get();
                        DeviceOpener opener2 = (DeviceOpener) parentGraph.deviceOpener.get();
                        Context2 context2 = new Context2(core2, config2, streamGraph2, sessionClock2, opener2);

                        StreamManager streamManager = (StreamManager) params.streamManager;
                        androidx.camera.camera2.pipe.compat.d registry = (androidx.camera.camera2.pipe.compat.d) params.compatRegistry;

                        // The arguments go in a fixed order of eighteen, and the Context2 built
                        // above is passed alongside the separate values it was built from.
                        return new androidx.camera.camera2.pipe.compat.h(device, config, scope, core, opener, timeSource, sessionClock, stateMachine, policy, compat, sync, streamGraph, threadConfig, execGraph, session, context2, streamManager, registry);
                    }
                    case 1: {
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        DispatcherProvider dispatcher = (DispatcherProvider) cameraGraphParent.dispatcherProvider.get();
                        core.getClass();
                        dispatcher.getClass();

                        // The scope runs on a Camera2Dispatcher that wraps the shared dispatcher
                        // provider. It inherits the BaseContext held in core.h and adds the label
                        // CXCP-Camera2Controller, and a new scope is created on each call.
                        Camera2Dispatcher c2Dispatcher = new Camera2Dispatcher(dispatcher);

                        BaseContext coreContext = core.h;
                        Object key = CoroutineLabel.KEY;
                        CoroutineLabel contextName = new CoroutineLabel("CXCP-Camera2Controller");

                        MergedContext result = ContextStateUtils.createContext(c2Dispatcher, coreContext.plus(contextName));
                        return CoroutineScopes.create(result);
                    }
                    case 2: {
                        // cameraIdProvider is passed unresolved, while configId is the concrete id
                        // from this graph's config, so the object receives both the provider and
                        // the configured value.
                        Provider2 cameraIdProvider = cameraGraphParent.cameraIdProvider;
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        CameraConfig2 config = (CameraConfig2) params.config;
                        DispatcherProvider dispatcher = (DispatcherProvider) cameraGraphParent.dispatcherProvider.get();

                        cameraIdProvider.getClass();
                        core.getClass();
                        dispatcher.getClass();

                        String configId = config.cameraId;
                        return new androidx.camera.camera2.pipe.compat.i(cameraIdProvider, core, configId, dispatcher);
                    }
                    case 3: {
                        // All four session providers are null-checked up front even though only
                        // one is used, so a missing provider fails every call whatever the SDK
                        // level or mode.
                        SwitchingProvider s1 = (SwitchingProvider) componentImpl.sessionProviderDefault;
                        SwitchingProvider s2 = (SwitchingProvider) componentImpl.sessionProviderFallback;
                        SwitchingProvider s3 = (SwitchingProvider) componentImpl.sessionProviderSdk28;
                        SwitchingProvider s4 = (SwitchingProvider) componentImpl.sessionProviderSdk31;

                        CameraConfig2 config = (CameraConfig2) params.config;

                        s1.getClass();
                        s2.getClass();
                        s3.getClass();
                        s4.getClass();

                        // sessionMode is read once from the config and, together with
                        // Build.VERSION.SDK_INT, decides which of the four providers runs. Only
                        // the chosen provider's get() is called.
                        int sessionMode = config.sessionMode;

                        // Mode 2 is an extension session and needs Android S.
                        if (sessionMode == 2) {
                            if (Build.VERSION.SDK_INT >= 31) return (CameraSession) s4.get();
                            // Below API 31, a mode 2 request reports an error through
                            // Checks.error, and if that call returns, this recipe yields null.
                            Checks.error("Cannot use Extension sessions below Android S");
                            return null;
                        }

                        // From API 28 upward every mode other than 2 uses s3, so modes 0 and 1
                        // behave alike there. Tracing it: mode 0 on API 29 gives s3, mode 1 on API
                        // 27 gives s1, and mode 0 on API 27 falls through to s2.
                        if (Build.VERSION.SDK_INT >= 28) {
                            return (CameraSession) s3.get();
                        }

                        if (sessionMode == 1) {
                            return (CameraSession) s1.get();
                        }

                        return (CameraSession) s2.get();
                    }
                    case 4: {
                        // Cases 4 to 7 each build one session-side object from the core plus
                        // values in params. Cases 5 and 6 pass identical inputs and differ only in
                        // the class they construct.
                        StreamLayout streamGraph = (StreamLayout) params.streamGraph;
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        return new StreamGraphSession(streamGraph, core);
                    }
                    case 5: {
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        StreamLayout streamGraph = (StreamLayout) params.streamGraph;
                        CameraConfig2 config = (CameraConfig2) params.config;
                        return new CameraDeviceSession(config, streamGraph, core);
                    }
                    case 6: {
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        CameraConfig2 config = (CameraConfig2) params.config;
                        StreamLayout streamGraph = (StreamLayout) params.streamGraph;
                        return new CameraRequestQueue(config, streamGraph, core);
                    }
                    case 7: {
                        androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) cameraGraphParent.core.get();
                        CameraConfig2 config = (CameraConfig2) params.config;
                        StreamLayout streamGraph = (StreamLayout) params.streamGraph;
                        androidx.camera.camera2.pipe.compat.o policy = (androidx.camera.camera2.pipe.compat.o) cameraGraphParent.cameraPolicyB.get();
                        DeviceOpener opener = (DeviceOpener) cameraGraphParent.deviceOpener.get();
                        // Case 7 is the only recipe here that reads cameraPolicyB, a second policy
                        // provider alongside the cameraPolicy used in case 0.
                        return new CameraSessionAdapter(core, config, streamGraph, policy, opener);
                    }
                    default:
                        // Ids outside 0..7 throw AssertionError with the id as the message.
                        throw new AssertionError(helper);
                }
            }
            case 2:
                // Group 2 recipes live in createInstance, which reads this.id and the containers
                // itself; helper, parent and receiver are not passed along.
                return createInstance();
            default:
                throw new AssertionError(tag);
        }
    }

    /**
     * Holds the group 2 recipes. The outer object is a PipeComponent and the shared one is a
     * GraphComponent that holds this graph's configHolder and per-graph providers. Only this.id is
     * consulted, because get() has already matched the group.
     */
    private Object createInstance() {
        byte switchId = this.id;

        switch (switchId) {
            case 0: {
                GraphComponent graph = (GraphComponent) this.shared;
                PipeComponent pipe = (PipeComponent) this.outer;
                // The largest graph object. It takes the config and device straight from
                // configHolder, every other input from graph providers, and cameraCompat from the
                // pipe. streamManager.get() is called twice, once for each of two StreamManager
                // parameters.
                return new androidx.camera.camera2.pipe.graph.a((CameraConfig2) graph.configHolder.config,
                        (AppServices) graph.appServices.get(),
                        (StreamManager) graph.streamManager.get(), (StreamManager) graph.streamManager.get(),
                        (StreamLayout) graph.streamGraph.get(), (ExecutionGraph) graph.executionGraph.get(),
                        (androidx.camera.camera2.pipe.compat.h) graph.cameraController.get(),
                        (FrameDispatcher) graph.frameDispatcher.get(), (FrameTracker) graph.frameTracker.get(),
                        (androidx.camera.camera2.pipe.compat.c) pipe.cameraCompat.get(),
                        (CameraDeviceHandle) graph.configHolder.device,
                        (FrameCoordinator) graph.frameCoordinator.get(),
                        (CaptureCoordinator) graph.captureCoordinator.get(),
                        (androidx.camera.camera2.pipe.internal.g) graph.graphState.get(),
                        (GraphScope) graph.graphScope.get(),
                        (ExposureHelper) graph.exposureHelper.get());
            }
            case 1: {
                GraphComponent graph = (GraphComponent) this.shared;
                CameraConfig2 config = (CameraConfig2) graph.configHolder.config;
                androidx.camera.camera2.pipe.compat.d registry = (androidx.camera.camera2.pipe.compat.d) graph.compatRegistry.get();
                // registry and cameraId are null-checked before registry.c.a is called with the
                // id, and its result is returned without a cast.
                registry.getClass();
                String cameraId = config.cameraId;
                cameraId.getClass();
                return registry.c.a(cameraId);
            }
            case 2: {
                PipeComponent pipe = (PipeComponent) this.outer;
                // Returns backendHolder.backend after null checks on the holder, the backend
                // context and the backend itself. This recipe constructs nothing new.
                BackendHolder backendHolder = (BackendHolder) pipe.backendHolder.get();
                ConfigHolder configHolder = ((GraphComponent) this.shared).configHolder;
                BackendContext backendContext = (BackendContext) pipe.backendContext.get();
                backendHolder.getClass();
                backendContext.getClass();
                androidx.camera.camera2.pipe.compat.d registry = backendHolder.backend;
                ProvisionChecks.checkNotNull(registry);
                return registry;
            }
            case 3: {
                PipeComponent pipe = (PipeComponent) this.outer;
                androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) pipe.core.get();
                GraphComponent graph = (GraphComponent) this.shared;
                ConfigHolder configHolder = graph.configHolder;
                CameraDeviceHandle device = (CameraDeviceHandle) configHolder.device;
                CameraConfig2 config = (CameraConfig2) configHolder.config;
                ListenerRegistry registry = (ListenerRegistry) graph.listenerRegistry.get();
                List listeners = (List) graph.listeners.get();
                SessionClock sessionClock = (SessionClock) pipe.sessionClock.get();
                // The listeners argument is whatever List graph.listeners returns, passed on
                // unchanged together with the pipe's session clock.
                return new StreamManager(core, device, config, registry, listeners, sessionClock);
            }
            case 4:
                return new ListenerRegistry();
            case 5: {
                GraphComponent graph = (GraphComponent) this.shared;
                CameraConfig2 config = (CameraConfig2) graph.configHolder.config;
                ListenerRegistry registry = (ListenerRegistry) graph.listenerRegistry.get();
                FrameDispatcher dispatcher = (FrameDispatcher) graph.frameDispatcher.get();
                FrameCaptureListener captureListener = (FrameCaptureListener) graph.frameCaptureListener.get();
                registry.getClass();
                dispatcher.getClass();
                captureListener.getClass();
                // The list starts from arrayListOf with the registry, then adds
                // dispatcher and captureListener, and finally all of config.extraListeners. The
                // graph's own listeners therefore always come before the caller-supplied ones. A
                // null extraListeners makes addAll throw NullPointerException.
                ArrayList list = CollectionsUtil.arrayListOf(new GraphEventListener[]{registry});
                list.add(dispatcher);
                list.add(captureListener);
                list.addAll((Collection) config.extraListeners);
                return list;
            }
            case 6: {
                GraphComponent graph = (GraphComponent) this.shared;
                StreamLayout streamLayout = (StreamLayout) graph.streamGraph.get();
                FrameTracker frameTracker = (FrameTracker) graph.frameTracker.get();
                AppServices services = (AppServices) graph.appServices.get();
                TimestampSource timestampSource = (TimestampSource) graph.timestampSource.get();
                // All four inputs are null-checked before the timestamp-source characteristic is
                // read. The null test on the boxed Integer prevents an unboxing
                // NullPointerException when the camera reports no value.
                streamLayout.getClass();
                frameTracker.getClass();
                services.getClass();
                timestampSource.getClass();
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                key.getClass();
                Integer timestampSourceValue = (Integer) ((CameraCharacteristicsWrapper) services).get(key);
                if (timestampSourceValue != null) {
                    timestampSourceValue.intValue();
                }
                return new FrameDispatcher(streamLayout, frameTracker);
            }
            case 7: {
                GraphComponent graph = (GraphComponent) this.shared;
                // graph.cameraController is passed without calling get(), so building the layout
                // does not itself construct a controller. Case 9, which builds the controller,
                // reads streamGraph in turn.
                return new StreamLayout((AppServices) graph.appServices.get(), (CameraConfig2) graph.configHolder.config,
                        (StreamRegistry) graph.streamRegistry.get(), graph.cameraController,
                        (ResourceTracker) ((PipeComponent) this.outer).resourceTracker.get());
            }
            case 8: {
                GraphComponent graph = (GraphComponent) this.shared;
                PipeComponent owner = graph.cameraGraph;
                androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) owner.core.get();
                AppServices services = (AppServices) graph.appServices.get();
                ResourceTracker resourceTracker = (ResourceTracker) owner.resourceTracker.get();
                core.getClass();
                services.getClass();
                resourceTracker.getClass();
                // core and resourceTracker are taken from graph.cameraGraph rather than this.outer
                // and null-checked before the StreamRegistry is created. A MetadataLoader around
                // services is passed to kotlin.a.a, and the registry returned is the new one
                // created here.
                StreamRegistry streamRegistry = new StreamRegistry();
                kotlin.a.a(new MetadataLoader(services));
                PipeConfig pipeConfig = ((PipeComponent) this.outer).pipeConfig;
                return streamRegistry;
            }
            case 9: {
                GraphComponent graph = (GraphComponent) this.shared;
                ConfigHolder configHolder = graph.configHolder;
                CameraDeviceHandle device = (CameraDeviceHandle) configHolder.device;
                CameraConfig2 config = (CameraConfig2) configHolder.config;
                androidx.camera.camera2.pipe.compat.d registry = (androidx.camera.camera2.pipe.compat.d) graph.compatRegistry.get();
                BackendContext backendContext = (BackendContext) ((PipeComponent) this.outer).backendContext.get();
                StreamManager streamManager = (StreamManager) graph.streamManager.get();
                StreamLayout streamLayout = (StreamLayout) graph.streamGraph.get();
                ExecutionGraph executionGraph = (ExecutionGraph) graph.executionGraph.get();
                registry.getClass();
                backendContext.getClass();
                streamManager.getClass();
                streamLayout.getClass();
                executionGraph.getClass();
                ComponentFactory componentFactory = registry.e;
                // Fills a new ComponentParams with this graph's device, config, stream manager,
                // layout, execution graph and registry. These are the same fields the group 1
                // recipes read back from ComponentImpl.params.
                ComponentParams params = new ComponentParams();
                params.device = device;
                params.config = config;
                params.streamManager = streamManager;
                params.streamGraph = streamLayout;
                params.executionGraph = executionGraph;
                params.compatRegistry = registry;
                PipeComponent parentComponent = (PipeComponent) componentFactory.parent;
                // A new ComponentImpl is created around the PipeComponent taken from registry.e
                // and the params, and its controllerProvider is resolved at once. The
                // ComponentImpl itself is not kept.
                androidx.camera.camera2.pipe.compat.h controller = (androidx.camera.camera2.pipe.compat.h) ((Provider2) new ComponentImpl(parentComponent,
                        params).controllerProvider).get();
                // The controller is added to registry.g while holding the monitor of registry.f,
                // so additions made under that same lock cannot interleave.
                synchronized (registry.f) {
                    registry.g.add(controller);
                }
                ProvisionChecks.checkNotNull(controller);
                return controller;
            }
            case 10: {
                GraphComponent graph = (GraphComponent) this.shared;
                StreamLayout streamLayout = (StreamLayout) graph.streamGraph.get();
                Scheduler cameraController = graph.cameraController;
                ThreadConfig threadConfig = (ThreadConfig) ((PipeComponent) this.outer).threadConfig.get();
                streamLayout.getClass();
                cameraController.getClass();
                threadConfig.getClass();
                // The execution graph receives the layout and, separately, the layout's outputs
                // map. cameraController is the unresolved field, as in case 7.
                MapBuilder outputs = streamLayout.outputs;
                return new ExecutionGraph(streamLayout, cameraController, threadConfig, outputs);
            }
            case 11:
                return new FrameTracker();
            case 12: {
                // Measures the cost of reading each clock; the results are not used.
                long minNanoTimeCost = Long.MAX_VALUE;
                long minElapsedCost = Long.MAX_VALUE;
                // Each loop samples three times and keeps the smallest difference, and starting
                // from Long.MAX_VALUE ensures the first sample is kept. For example, costs of 140,
                // 90 and 110 ns leave 90.
                for (int i = 0; i < 3; i++) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    System.currentTimeMillis();
                    long cost = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                    if (cost < minElapsedCost) {
                        minElapsedCost = cost;
                    }
                }
                for (int i = 0; i < 3; i++) {
                    long nanoTime = System.nanoTime();
                    SystemClock.elapsedRealtimeNanos();
                    long cost = System.nanoTime() - nanoTime;
                    if (cost < minNanoTimeCost) {
                        minNanoTimeCost = cost;
                    }
                }
                // A new TimestampSource with no arguments is returned, whatever the measurements
                // were.
                return new TimestampSource();
            }
            case 13: {
                GraphComponent graph = (GraphComponent) this.shared;
                PipeComponent pipe = (PipeComponent) this.outer;
                StreamLayout streamLayout = (StreamLayout) graph.streamGraph.get();
                FrameTracker frameTracker = (FrameTracker) graph.frameTracker.get();
                ResourceTracker resourceTracker = (ResourceTracker) pipe.resourceTracker.get();
                androidx.camera.camera2.pipe.internal.c internalController = (androidx.camera.camera2.pipe.internal.c) pipe.internalController
                        .get();
                AppServices services = (AppServices) graph.appServices.get();
                return new FrameCaptureListener(streamLayout, frameTracker, resourceTracker, internalController, services);
            }
            case 14: {
                GraphComponent graph = (GraphComponent) this.shared;
                androidx.camera.camera2.pipe.internal.g graphState = (androidx.camera.camera2.pipe.internal.g) graph.graphState
                        .get();
                StreamManager streamManager = (StreamManager) graph.streamManager.get();
                GraphScope graphScope = (GraphScope) graph.graphScope.get();
                // FrameCoordinator here and CaptureCoordinator in case 17 take the same three
                // inputs, graph state, stream manager and graph scope, in the same order.
                return new FrameCoordinator(graphState, streamManager, graphScope);
            }
            case 15:
                return new androidx.camera.camera2.pipe.internal.g();
            case 16: {
                PipeComponent pipe = (PipeComponent) this.outer;
                androidx.camera.camera2.pipe.core.c core = (androidx.camera.camera2.pipe.core.c) pipe.core.get();
                DispatcherProvider dispatcher = (DispatcherProvider) pipe.dispatcherProvider.get();
                core.getClass();
                dispatcher.getClass();
                // Built the same way as the controller scope in group 1 case 1, but labelled
                // CXCP-Graph. A new scope is created on each call.
                return CoroutineScopes.create(ContextStateUtils.createContext(new Camera2Dispatcher(dispatcher), core.h.plus(new CoroutineLabel("CXCP-Graph"))));
            }
            case 17: {
                GraphComponent graph = (GraphComponent) this.shared;
                androidx.camera.camera2.pipe.internal.g graphState = (androidx.camera.camera2.pipe.internal.g) graph.graphState
                        .get();
                StreamManager streamManager = (StreamManager) graph.streamManager.get();
                GraphScope graphScope = (GraphScope) graph.graphScope.get();
                return new CaptureCoordinator(graphState, streamManager, graphScope);
            }
            case 18: {
                GraphComponent graph = (GraphComponent) this.shared;
                // ExposureHelper reads the same graph.listenerRegistry provider as cases 3 and 5,
                // together with the parameterStore provider whose no-argument recipe is case 19.
                return new ExposureHelper((StreamManager) graph.streamManager.get(), (AppServices) graph.appServices.get(),
                        (ParameterStore) graph.parameterStore.get(), (ListenerRegistry) graph.listenerRegistry.get());
            }
            case 19:
                return new ParameterStore();
            default:
                // Ids outside 0..19 in group 2 throw AssertionError with the id as the message.
                throw new AssertionError(switchId);
        }
    }

    // UiHelper's two camera helpers, moved here with the groups they build (scoped providers of the
    // camera graphs; ScopedProviders = dagger.internal.DoubleCheck).
    public static Provider2 createFlowFromPair(CameraFactoryAdapter
        cameraFactoryAdapter, SingletonImpl singletonImpl, int i) {
        // The byte tags passed to SwitchingProvider and ComponentFactory2 pick which variant each
        // factory builds, and ScopedProviders.of wraps the result.
        return ScopedProviders.of(new CameraPipeSwitchingProvider((byte) 0, i, cameraFactoryAdapter, singletonImpl));
    }

    public static Provider2 createFlowFromSource(CameraGraph cameraGraph, int i) {
        return ScopedProviders.of(new CameraPipeComponentFactory(cameraGraph, i, (byte) 0));
    }
}
