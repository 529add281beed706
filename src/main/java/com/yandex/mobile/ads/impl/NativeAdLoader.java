/*
 * Loads a native ad in two stages. The response converter parses the raw string response, and on
 * success the creation manager builds the ad using factories made from that response.
 * NativeResponseForwarder links the stages and relays each outcome to the converter listener and
 * the creation listener. Construction marks the configuration's ad kind as AD, and destroy
 * releases the creation manager.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdLoader {

    private final SdkEnvironmentModule sdkEnvironmentModule;

    private final NativeResponseConverter nativeResponseConverter;

    private final NativeAdCreationManager nativeAdCreationManager;

    public NativeAdLoader(
            Context context,
            SdkEnvironmentModule sdkEnvironmentModule,
            AdConfiguration adConfiguration,
            AdLoadingPhasesManager adLoadingPhasesManager
    ) {
        // Takes the executor from the shared ExecutorProvider instance and derives the application
        // context from the given context.
        this(context, sdkEnvironmentModule, adConfiguration, adLoadingPhasesManager, ExecutorProvider.Companion.getInstance().getExecutor(), context.getApplicationContext());
    }

    // one executor and one application context are shared by the converter and the creation manager
    private NativeAdLoader(
            Context context,
            SdkEnvironmentModule sdkEnvironmentModule,
            AdConfiguration adConfiguration,
            AdLoadingPhasesManager adLoadingPhasesManager,
            Executor executor,
            Context appContext
    ) {
        // The converter gets the caller's context and SDK settings, while the creation manager
        // gets the application context.
        this(context, sdkEnvironmentModule, adConfiguration, adLoadingPhasesManager, executor, appContext, new NativeResponseConverter(context, sdkEnvironmentModule.getSdkSettings()), new NativeAdCreationManager(appContext, sdkEnvironmentModule, adConfiguration, adLoadingPhasesManager, executor));
    }

    /**
     * executor and appContext are not stored here; they only feed the delegating constructors.
     * Setting the ad kind changes the caller's configuration object.
     */
    public NativeAdLoader(
            Context context,
            SdkEnvironmentModule sdkEnvironmentModule,
            AdConfiguration adConfiguration,
            AdLoadingPhasesManager adLoadingPhasesManager,
            Executor executor,
            Context appContext,
            NativeResponseConverter nativeResponseConverter,
            NativeAdCreationManager nativeAdCreationManager
    ) {
        this.sdkEnvironmentModule = sdkEnvironmentModule;
        this.nativeResponseConverter = nativeResponseConverter;
        this.nativeAdCreationManager = nativeAdCreationManager;
        adConfiguration.setAdKind(AdKind.AD);
    }

    public final void loadAd(
            AdResponse<String> response,
            NativeAdLoader.ResponseCreationListener creationListener,
            NativeResponseConverterListener responseConverterListener
    ) {
        // Each load gets its own forwarder and factories creator, so listeners of separate loads
        // do not mix.
        this.nativeResponseConverter.convert(response, new NativeAdLoader.NativeResponseForwarder(response, creationListener, responseConverterListener, new SdkNativeAdFactoriesProviderCreator(this.sdkEnvironmentModule)));
    }

    public final class NativeResponseForwarder implements NativeResponseConverterListener {

        private final AdResponse<String> adResponse;

        private final NativeAdLoader.ResponseCreationListener responseCreationListener;

        private final NativeResponseConverterListener responseConverterListener;

        private final SdkNativeAdFactoriesProviderCreator factoriesProvider;

        public NativeResponseForwarder(
                AdResponse<String> adResponse,
                NativeAdLoader.ResponseCreationListener responseCreationListener,
                NativeResponseConverterListener responseConverterListener,
                SdkNativeAdFactoriesProviderCreator factoriesProvider
        ) {
            this.adResponse = adResponse;
            this.responseCreationListener = responseCreationListener;
            this.responseConverterListener = responseConverterListener;
            this.factoriesProvider = factoriesProvider;
        }

        @Override
        public final void onAdRequestFailed(AdRequestError adRequestError) {
            this.responseConverterListener.onAdRequestFailed(adRequestError);
            this.responseCreationListener.onAdCreationFailed(adRequestError);
        }

        @Override
        public final void onResponseConverted(NativeAdResponse nativeAdResponse) {
            this.responseConverterListener.onResponseConverted(nativeAdResponse);
            AdResponse<String> response = this.adResponse;
            NativeAdLoader.ResponseCreationListener responseCreationListener = this.responseCreationListener;
            SdkNativeAdFactoriesProvider factories = this.factoriesProvider.create(response);
            NativeAdLoader.this.nativeAdCreationManager.createNativeAd(response, nativeAdResponse, factories, new CreationListenerWrapper(responseCreationListener));
        }
    }

    /**
     * Gets conversion failures directly from the forwarder; creation outcomes arrive through the
     * wrapper the forwarder hands to the manager.
     */
    public interface ResponseCreationListener {
        void onAdCreationFailed(AdRequestError adRequestError);

        void onNativeAdCreated(NativeAdResult nativeAd);
    }

    /**
     * Only the creation manager is released; the converter is left as is.
     */
    public final void destroy() {
        this.nativeAdCreationManager.release();
    }
}
