/*
 * The application's singleton component (what Hilt generates as SingletonCImpl; R8 renamed it and
 * no file held it). It holds one provider per binding of ComponentFactory2's application switch,
 * under the names that class reads, each a ComponentFactory2 of kind 1 with the binding's case
 * number, kept once (DoubleCheck; the worker factories SingleCheck) as
 * UiHelper.createFlowFromSink would wrap them. The unscoped objects ComponentFactory2 and the view
 * models take (assetsLoader, vpnSatoshiRepository, ...) are made on each call. ComponentHolder2
 * (type 0) builds it for Hilt_SatoshiApp; it fills SatoshiApp's @Inject fields, gives WorkManager
 * its worker factory and builds the activity-retained and service components.
 */
package unnamed;

import android.content.res.Resources;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.talrono.vpns.SatoshiApp;
import com.talrono.vpns.core.db.SatoshiDatabase;
import com.talrono.vpns.core.fileManager.AssetsLoader;
import com.talrono.vpns.core.helper.WorkerHelper;
import com.talrono.vpns.core.network.logic.ConnectResponseHandler;
import com.talrono.vpns.core.network.proxy.ProxyController;
import com.talrono.vpns.core.network.repository.CachingAccountRepository;
import com.talrono.vpns.core.network.repository.DnsApiRepository;
import com.talrono.vpns.core.network.repository.DnsRepository;
import com.talrono.vpns.core.network.repository.MessagesApi;
import com.talrono.vpns.core.network.repository.MessagesRepository;
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository;
import com.talrono.vpns.core.network.service.SubscriptionService;
import com.talrono.vpns.core.network.traffic.TrafficManagement;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.security.PlayIntegritySecure;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

/**
 * Hilt's managers reach this object through the interfaces it implements: the activity-retained
 * and service managers ask it for builders, and the fragment bases ask it about the getContext()
 * fix. Scoped bindings are dagger Providers that build nothing until their first get() and then
 * return one cached object, so dependencies are resolved lazily, in whatever order callers ask.
 * The methods below that are not Providers build a new object on each call from those cached ones.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** The application context (AppServiceProvider of kind 1, in the ApplicationContextModule's role). */
    public final AppServiceProvider contextHolder;
    /** The second module instance the component is built with; it has no state. */
    public final ColorProfile profile;

    // one provider per ComponentFactory2 case, in case order (0 to 74)
    public Provider appPreferences;
    public Provider sharedPreferences;
    public Provider preferencesName;
    public Provider masterKeySpec;
    public Provider json;
    public Provider playIntegrityProvider;
    public Provider fileSystemHelper;
    public Provider zendeskInitHelper;
    public Provider serviceLocator;
    public Provider okHttpClientProvider;
    public Provider requestInterceptor;
    public Provider responseInterceptor;
    public Provider tlsConfig;
    public Provider connectivityMonitor;
    public Provider errorInterceptor;
    public Provider configInterceptor;
    public Provider loggingInterceptor;
    public Provider jwtTokenAuthenticator;
    public Provider proxyController;
    public Provider backendRouteResolver;
    public Provider domainProvider;
    public Provider jniSystem;
    public Provider proxyProvider;
    public Provider dgaDomainProvider;
    public Provider platformConfigProvider;
    public Provider blockList;
    public Provider bypassInterceptor;
    public Provider connectionPool;
    public Provider contextConfig;
    public Provider sessionInterceptor;
    public Provider encryptionInterceptor;
    public Provider converterFactory;
    public Provider workerHelper;
    public Provider workManagerFactory;
    public Provider resourceProvider;
    public Provider workScheduler;
    public Provider preferenceRepo;
    public Provider systemBridge;
    public Provider resources;
    public Provider clearDatabaseWorkerFactory;
    public Provider database;
    public Provider dgaRefreshWorkerFactory;
    public Provider geoIpWorkerFactory;
    public Provider geoDataPreparer;
    public Provider realIpWorkerFactory;
    public Provider defaultProvider;
    public Provider refreshVpnConnWorkerFactory;
    /** UpdateFCMTokenWorker's factory (ComponentBinding kind 5; the push service enqueues it). */
    public Provider updateFCMTokenWorkerFactory;
    public Provider splashScreenHelper;
    public Provider viewAnimationHelper;
    public Provider referralDetectHelper;
    public Provider advertiseManager;
    public Provider yandexInterstitialManager;
    public Provider newsRepository;
    public Provider cachingAccountRepository;
    public Provider sharedState;
    public Provider configPolicy;
    public Provider moduleStub;
    public Provider contextHolder2;
    public Provider postAuthorizationSync;
    public Provider bootstrap;
    public Provider dedicatedServerRepository;
    public Provider satoshiXConfigTester;
    public Provider localSocksConfigHelper;
    public Provider xrayDnsRoutingHelper;
    public Provider xrayApi;
    public Provider serversRepository;
    public Provider connectionSnapshotProvider;
    public Provider firstLaunchHelper;
    public Provider dedicatedServerUseCase;
    public Provider fcmHelper;
    public Provider integrityHelper;
    public Provider notificationHelper;
    public Provider huaweiPurchaseModule;
    public Provider networkChangeHelper;
    public Provider xrayBlockedSitesHelper;
    /** The connected flag XrayVpnService writes and reads (one for the app; no ComponentFactory2 case builds it). */
    public final Provider vpnServiceEasyInfo = DoubleCheck.provider((Provider<VpnServiceEasyInfo>) VpnServiceEasyInfo::new);
    /*
     * The singletons only SwitchingProvider's view models take (no ComponentFactory2 case builds
     * them): the purchases store (Account, SubscriptionDialog), the sign-in callbacks (CreateAccount,
     * Login), HomeViewModel's traffic counter and ConnectionTypeViewModel's switch (off).
     */
    public final Provider subscriptionStore = DoubleCheck.provider((Provider<PurchasesRepository>) PurchasesRepository::new);
    /**
     * Like the fields around it, a DoubleCheck over a constructor reference: nothing is built with
     * the component, and the first get() makes the one instance that every later get() returns.
     */
    public final Provider credentialsHelper = DoubleCheck.provider((Provider<CredentialsHelper>) CredentialsHelper::new);
    /**
     * The lambda reads this.appPreferences only when it is first called. Field initializers run
     * before the constructor body assigns appPreferences, so a get() on this provider before the
     * constructor ends would find that field null. After construction, it builds one
     * TrafficManagement over the shared AppPreferences.
     */
    public final Provider dedicatedServerManager = DoubleCheck.provider((Provider<TrafficManagement>) () -> new TrafficManagement((AppPreferences) this.appPreferences.get()));
    /**
     * Built once with false, so every view model that takes it sees the same flag value for the
     * life of this component.
     */
    public final Provider featureFlags = DoubleCheck.provider((Provider<FeatureFlags>) () -> new FeatureFlags(false));

    /**
     * Only wires providers. Each ComponentFactory2 gets this before the constructor has returned,
     * which holds because DoubleCheck and SingleCheck never call it until the first get(). The
     * factory then reads the other fields of this component, so the order of assignment here does
     * not decide the order of dependencies; only the case number passed in decides what a provider
     * builds.
     */
    public AppComponent(AppServiceProvider contextHolder, ColorProfile profile) {
        this.contextHolder = contextHolder;
        this.profile = profile;
        // DoubleCheck locks around the first call, so even when two threads ask at once the case
        // is built one time and every caller shares the result. The byte 1 selects the application
        // switch of ComponentFactory2, and 0 is the case number.
        this.appPreferences = DoubleCheck.provider(new ComponentFactory2(this, 0, (byte) 1));
        this.sharedPreferences = DoubleCheck.provider(new ComponentFactory2(this, 1, (byte) 1));
        this.preferencesName = DoubleCheck.provider(new ComponentFactory2(this, 2, (byte) 1));
        this.masterKeySpec = DoubleCheck.provider(new ComponentFactory2(this, 3, (byte) 1));
        // The one Json instance, handed to each repository method below and to
        // ConnectResponseHandler.
        this.json = DoubleCheck.provider(new ComponentFactory2(this, 4, (byte) 1));
        this.playIntegrityProvider = DoubleCheck.provider(new ComponentFactory2(this, 5, (byte) 1));
        this.fileSystemHelper = DoubleCheck.provider(new ComponentFactory2(this, 6, (byte) 1));
        this.zendeskInitHelper = DoubleCheck.provider(new ComponentFactory2(this, 7, (byte) 1));
        // Every repository method below casts this to Retrofit, so its case must build a Retrofit;
        // all the API proxies share that one instance's base URL and converters.
        this.serviceLocator = DoubleCheck.provider(new ComponentFactory2(this, 8, (byte) 1));
        this.okHttpClientProvider = DoubleCheck.provider(new ComponentFactory2(this, 9, (byte) 1));
        this.requestInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 10, (byte) 1));
        this.responseInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 11, (byte) 1));
        this.tlsConfig = DoubleCheck.provider(new ComponentFactory2(this, 12, (byte) 1));
        this.connectivityMonitor = DoubleCheck.provider(new ComponentFactory2(this, 13, (byte) 1));
        this.errorInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 14, (byte) 1));
        this.configInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 15, (byte) 1));
        this.loggingInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 16, (byte) 1));
        this.jwtTokenAuthenticator = DoubleCheck.provider(new ComponentFactory2(this, 17, (byte) 1));
        this.proxyController = DoubleCheck.provider(new ComponentFactory2(this, 18, (byte) 1));
        this.backendRouteResolver = DoubleCheck.provider(new ComponentFactory2(this, 19, (byte) 1));
        this.domainProvider = DoubleCheck.provider(new ComponentFactory2(this, 20, (byte) 1));
        this.jniSystem = DoubleCheck.provider(new ComponentFactory2(this, 21, (byte) 1));
        this.proxyProvider = DoubleCheck.provider(new ComponentFactory2(this, 22, (byte) 1));
        this.dgaDomainProvider = DoubleCheck.provider(new ComponentFactory2(this, 23, (byte) 1));
        this.platformConfigProvider = DoubleCheck.provider(new ComponentFactory2(this, 24, (byte) 1));
        this.blockList = DoubleCheck.provider(new ComponentFactory2(this, 25, (byte) 1));
        this.bypassInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 26, (byte) 1));
        this.connectionPool = DoubleCheck.provider(new ComponentFactory2(this, 27, (byte) 1));
        this.contextConfig = DoubleCheck.provider(new ComponentFactory2(this, 28, (byte) 1));
        this.sessionInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 29, (byte) 1));
        this.encryptionInterceptor = DoubleCheck.provider(new ComponentFactory2(this, 30, (byte) 1));
        this.converterFactory = DoubleCheck.provider(new ComponentFactory2(this, 31, (byte) 1));
        this.workerHelper = DoubleCheck.provider(new ComponentFactory2(this, 32, (byte) 1));
        this.workManagerFactory = DoubleCheck.provider(new ComponentFactory2(this, 33, (byte) 1));
        this.resourceProvider = DoubleCheck.provider(new ComponentFactory2(this, 34, (byte) 1));
        // injectSatoshiApp reads this as a DgaRefreshScheduler, and the next provider as a
        // SplitTunnelPreferencesMigrator.
        this.workScheduler = DoubleCheck.provider(new ComponentFactory2(this, 35, (byte) 1));
        this.preferenceRepo = DoubleCheck.provider(new ComponentFactory2(this, 36, (byte) 1));
        this.systemBridge = DoubleCheck.provider(new ComponentFactory2(this, 37, (byte) 1));
        this.resources = DoubleCheck.provider(new ComponentFactory2(this, 38, (byte) 1));
        // Worker factories use SingleCheck instead. It caches the first result but takes no lock,
        // so threads racing on the first get() may each build one; after that, the one stored
        // value is returned. HiltWorkerFactory reaches these providers through workerFactoryMap.
        this.clearDatabaseWorkerFactory = SingleCheck.provider(new ComponentFactory2(this, 39, (byte) 1));
        // DoubleCheck keeps one SatoshiDatabase, so transactionHelper() asks the same database for
        // its DAO on every call.
        this.database = DoubleCheck.provider(new ComponentFactory2(this, 40, (byte) 1));
        this.dgaRefreshWorkerFactory = SingleCheck.provider(new ComponentFactory2(this, 41, (byte) 1));
        this.geoIpWorkerFactory = SingleCheck.provider(new ComponentFactory2(this, 42, (byte) 1));
        this.geoDataPreparer = DoubleCheck.provider(new ComponentFactory2(this, 43, (byte) 1));
        this.realIpWorkerFactory = SingleCheck.provider(new ComponentFactory2(this, 44, (byte) 1));
        this.defaultProvider = DoubleCheck.provider(new ComponentFactory2(this, 45, (byte) 1));
        this.refreshVpnConnWorkerFactory = SingleCheck.provider(new ComponentFactory2(this, 46, (byte) 1));
        // Unlike the other fields, this one does not pass a ComponentFactory2 straight in. The
        // lambda wraps a ComponentFactory2 of case 46 in a ComponentBinding of kind 5, built at
        // the first get() and then kept by SingleCheck; the constructor itself makes neither
        // object.
        this.updateFCMTokenWorkerFactory = SingleCheck.provider(() -> new ComponentBinding(new ComponentFactory2(this, 46, (byte) 1), (byte) 5));
        // Case numbers continue from 47 here and run, one per field in field order, to 74 at
        // xrayBlockedSitesHelper.
        this.splashScreenHelper = DoubleCheck.provider(new ComponentFactory2(this, 47, (byte) 1));
        this.viewAnimationHelper = DoubleCheck.provider(new ComponentFactory2(this, 48, (byte) 1));
        this.referralDetectHelper = DoubleCheck.provider(new ComponentFactory2(this, 49, (byte) 1));
        this.advertiseManager = DoubleCheck.provider(new ComponentFactory2(this, 50, (byte) 1));
        this.yandexInterstitialManager = DoubleCheck.provider(new ComponentFactory2(this, 51, (byte) 1));
        this.newsRepository = DoubleCheck.provider(new ComponentFactory2(this, 52, (byte) 1));
        // The one CachingAccountRepository; dnsRepository() hands this same instance to every
        // DnsApiRepository it makes.
        this.cachingAccountRepository = DoubleCheck.provider(new ComponentFactory2(this, 53, (byte) 1));
        this.sharedState = DoubleCheck.provider(new ComponentFactory2(this, 54, (byte) 1));
        this.configPolicy = DoubleCheck.provider(new ComponentFactory2(this, 55, (byte) 1));
        this.moduleStub = DoubleCheck.provider(new ComponentFactory2(this, 56, (byte) 1));
        this.contextHolder2 = DoubleCheck.provider(new ComponentFactory2(this, 57, (byte) 1));
        this.postAuthorizationSync = DoubleCheck.provider(new ComponentFactory2(this, 58, (byte) 1));
        this.bootstrap = DoubleCheck.provider(new ComponentFactory2(this, 59, (byte) 1));
        this.dedicatedServerRepository = DoubleCheck.provider(new ComponentFactory2(this, 60, (byte) 1));
        this.satoshiXConfigTester = DoubleCheck.provider(new ComponentFactory2(this, 61, (byte) 1));
        this.localSocksConfigHelper = DoubleCheck.provider(new ComponentFactory2(this, 62, (byte) 1));
        this.xrayDnsRoutingHelper = DoubleCheck.provider(new ComponentFactory2(this, 63, (byte) 1));
        this.xrayApi = DoubleCheck.provider(new ComponentFactory2(this, 64, (byte) 1));
        this.serversRepository = DoubleCheck.provider(new ComponentFactory2(this, 65, (byte) 1));
        this.connectionSnapshotProvider = DoubleCheck.provider(new ComponentFactory2(this, 66, (byte) 1));
        this.firstLaunchHelper = DoubleCheck.provider(new ComponentFactory2(this, 67, (byte) 1));
        this.dedicatedServerUseCase = DoubleCheck.provider(new ComponentFactory2(this, 68, (byte) 1));
        this.fcmHelper = DoubleCheck.provider(new ComponentFactory2(this, 69, (byte) 1));
        this.integrityHelper = DoubleCheck.provider(new ComponentFactory2(this, 70, (byte) 1));
        this.notificationHelper = DoubleCheck.provider(new ComponentFactory2(this, 71, (byte) 1));
        this.huaweiPurchaseModule = DoubleCheck.provider(new ComponentFactory2(this, 72, (byte) 1));
        this.networkChangeHelper = DoubleCheck.provider(new ComponentFactory2(this, 73, (byte) 1));
        this.xrayBlockedSitesHelper = DoubleCheck.provider(new ComponentFactory2(this, 74, (byte) 1));
    }

    /**
     * Unscoped: every call makes a new AssetsLoader over the application context, and nothing is
     * cached.
     */
    public AssetsLoader assetsLoader() {
        return new AssetsLoader(contextHolder.context);
    }

    /**
     * Opens no database of its own. It asks the shared SatoshiDatabase for cacheDao() on each
     * call, and the repository methods below take the result as their RoomTransactionHelper.
     */
    public RoomTransactionHelper transactionHelper() {
        return ((SatoshiDatabase) database.get()).cacheDao();
    }

    /**
     * Each call makes a new repository and a new Retrofit proxy for VpnApi2, over the one Retrofit
     * held by the serviceLocator provider and with the shared Json. Retrofit.create must be given
     * an interface, or it throws IllegalArgumentException.
     */
    public VpnSatoshiRepository vpnSatoshiRepository() {
        return new VpnSatoshiRepository(((Retrofit) serviceLocator.get()).create(VpnApi2.class), transactionHelper(), (Json) json.get());
    }

    /**
     * New on each call and built only from four singletons, so the instances differ but share
     * every collaborator.
     */
    public ConnectResponseHandler connectResponseHandler() {
        return new ConnectResponseHandler((Json) json.get(), (ResourceProvider) resourceProvider.get(), (AppPreferences) appPreferences.get(), (Resources) resources.get());
    }

    /**
     * Follows the same pattern as vpnSatoshiRepository, for MessagesApi.
     */
    public MessagesRepository messagesRepository() {
        return new MessagesRepository(((Retrofit) serviceLocator.get()).create(MessagesApi.class), transactionHelper(), (Json) json.get());
    }

    /** The text and time formatter the view models take (AppServiceProvider of kind 0). */
    public AppServiceProvider formatter() {
        // A new AppServiceProvider over the same context as contextHolder but of kind 0, so the
        // two are different objects of one class.
        return new AppServiceProvider(contextHolder.context, (byte) 0);
    }

    /**
     * Wraps a fresh SubscriptionApi proxy on each call.
     */
    public SubscriptionService.Network trafficHelper() {
        return new SubscriptionService.Network(((Retrofit) serviceLocator.get()).create(SubscriptionApi.class));
    }

    /**
     * Pairs a new DnsRepository proxy with the shared CachingAccountRepository singleton.
     */
    public DnsApiRepository dnsRepository() {
        return new DnsApiRepository(((Retrofit) serviceLocator.get()).create(DnsRepository.class), (CachingAccountRepository) cachingAccountRepository.get());
    }

    /**
     * The worker factory WorkManager is configured with (SatoshiApp.workManagerConfiguration):
     * androidx.hilt.work's HiltWorkerFactory over the map of worker class names to their assisted
     * factories (ComponentBinding kinds 0 to 4).
     */
    public HiltWorkerFactory getGlobalWorkerFactory() {
        // Builds a new map and a new factory on each call. When WorkManager asks for a worker,
        // HiltWorkerFactory looks up its class name in the map; with no entry it returns null, so
        // WorkManager falls back to its default creation.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map workerFactoryMap() {
        // The map holds providers, not factories, so a factory is built only when a worker of its
        // class is first created. Keys must equal the workers' fully qualified class names as
        // WorkManager passes them; a worker whose class is moved or renamed without changing its
        // key is not found here. The capacity 6 matches the six entries.
        return MapBuilder.newMapBuilder(6)
                .put("com.talrono.vpns.core.worker.ClearDatabaseWorker", clearDatabaseWorkerFactory)
                .put("com.talrono.vpns.core.worker.DgaRefreshWorker", dgaRefreshWorkerFactory)
                .put("com.talrono.vpns.core.worker.GeoIpWorker", geoIpWorkerFactory)
                .put("com.talrono.vpns.core.worker.RealIpWorker", realIpWorkerFactory)
                .put("com.talrono.vpns.core.worker.RefreshVpnConnWorker", refreshVpnConnWorkerFactory)
                .put("com.talrono.vpns.core.worker.UpdateFCMTokenWorker", updateFCMTokenWorkerFactory)
                .build();
    }

    /** SatoshiApp's members injector: fills its @Inject fields. */
    public void injectSatoshiApp(SatoshiApp app) {
        // Each get() returns the component's single instance, so the application shares these
        // objects with every other consumer. Each cast must match what the provider's case builds,
        // or the assignment throws ClassCastException; for example, workScheduler must yield a
        // DgaRefreshScheduler.
        app.workerHelper = (WorkerHelper) workerHelper.get();
        app.appPreferences = (AppPreferences) appPreferences.get();
        app.bypassManager = (ProxyController) proxyController.get();
        app.dgaDomainProvider = (DgaDomainProvider) dgaDomainProvider.get();
        app.dgaRefreshScheduler = (DgaRefreshScheduler) workScheduler.get();
        app.security = (PlayIntegritySecure) playIntegrityProvider.get();
        app.splitTunnelPreferencesMigrator = (SplitTunnelPreferencesMigrator) preferenceRepo.get();
    }

    /** No module disables the fragment getContext() fix (the Hilt bases ask on attach). */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hilt hands the holder in through savedStateHandleHolder() before calling build(). The
        // builder keeps the holder only until build passes it, with this component, to a new
        // RetainedComponent, so each build makes a separate retained component.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.savedStateHandleHolder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(AppComponent.this, savedStateHandleHolder);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Each build returns a new CallbackAdapter holding this component.
                return new CallbackAdapter(AppComponent.this);
            }
        };
    }
}
