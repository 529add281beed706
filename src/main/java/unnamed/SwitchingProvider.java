/*
 * Builds objects on demand for a dependency graph. Each instance stores a group, an id and two
 * container objects, and get() switches first on the group and then on the id to pick one
 * construction recipe. Groups 0, 1 and 2 (camera adapter, controller/session and camera-graph
 * objects) were moved to CameraPipeSwitchingProvider (out of the build); every group builds ViewModel-package classes
 * from a AppComponent. Recipes get their inputs by calling get() on the containers' other
 * providers, so one call can set off a chain of constructions, and this class caches nothing
 * itself.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;


import com.talrono.vpns.core.db.SatoshiDatabase;
import com.talrono.vpns.core.helper.FCMHelper;
import com.talrono.vpns.core.helper.NotificationHelper;
import com.talrono.vpns.core.helper.PermissionsHelper;
import com.talrono.vpns.core.helper.XrayApi;
import com.talrono.vpns.core.helper.ZendeskInitHelper;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.network.repository.CachingAccountRepository;
import com.talrono.vpns.core.network.repository.DedicatedServerRepository;
import com.talrono.vpns.core.network.traffic.TrafficManagement;
import com.talrono.vpns.core.network.repository.DnsApiRepository;
import com.talrono.vpns.core.network.repository.MessagesRepository;
import com.talrono.vpns.core.network.repository.ServersRepository;
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository;
import com.talrono.vpns.core.network.logic.DedicatedServerUseCase;
import com.talrono.vpns.core.network.logic.PostAuthorizationSync;
import com.talrono.vpns.core.network.bootstrap.Bootstrap;
import com.talrono.vpns.core.advertise.AdvertiseManager;
import com.talrono.vpns.core.purchases.HuaweiPurchaseModule;
import com.talrono.vpns.ui.dialog.TimeSyncDialogViewModel;
import com.talrono.vpns.ui.dialog.account.DeviceLimitViewModel;
import com.talrono.vpns.viewModel.MainActivityViewModel;
import com.talrono.vpns.viewModel.dialog.AskQuestionDialogViewModel;
import com.talrono.vpns.viewModel.dialog.ChooseFeedbackViewModel;
import com.talrono.vpns.viewModel.dialog.ErrorDialogViewModel;
import com.talrono.vpns.viewModel.dialog.ForceUpdateViewModel;
import com.talrono.vpns.viewModel.dialog.InAppPrivacyPolicyViewModel;
import com.talrono.vpns.viewModel.dialog.LockContentViewModel;
import com.talrono.vpns.viewModel.dialog.ProgressDialogViewModel;
import com.talrono.vpns.viewModel.dialog.ReferralCodeViewModel;
import com.talrono.vpns.viewModel.dialog.account.AskExitDeviceViewModel;
import com.talrono.vpns.viewModel.dialog.info.InfoBottomSheetViewModel;
import com.talrono.vpns.viewModel.dialog.info.InfoDialogViewModel;
import com.talrono.vpns.viewModel.dialog.info.WhatNewsViewModel;
import com.talrono.vpns.viewModel.dialog.premiumLock.DisableDevicesViewModel;
import com.talrono.vpns.viewModel.dialog.premiumLock.LimitReachedViewModel;
import com.talrono.vpns.viewModel.dialog.qr.QrCodeGenerateViewModel;
import com.talrono.vpns.viewModel.dialog.settings.AddDnsServerViewModel;
import com.talrono.vpns.viewModel.dialog.subscription.CancelSubscriptionViewModel;
import com.talrono.vpns.viewModel.dialog.subscription.ChoosePaymentTypeViewModel;
import com.talrono.vpns.viewModel.dialog.subscription.SubscriptionDialogViewModel;
import com.talrono.vpns.viewModel.dialog.tariff.ContinueAdvertiseTariffViewModel;
import com.talrono.vpns.viewModel.dialog.tariff.SubscriptionExpiredTariffViewModel;
import com.talrono.vpns.viewModel.dialog.tariff.UserBlockedTariffViewModel;
import com.talrono.vpns.viewModel.fragment.MainHostViewModel;
import com.talrono.vpns.viewModel.fragment.account.AccountViewModel;
import com.talrono.vpns.viewModel.fragment.account.CreateAccountViewModel;
import com.talrono.vpns.viewModel.fragment.account.EnterCodeFromEmailViewModel;
import com.talrono.vpns.viewModel.fragment.account.ForgotPasswordViewModel;
import com.talrono.vpns.viewModel.fragment.account.LoginViewModel;
import com.talrono.vpns.viewModel.fragment.account.ScanQrCodeViewModel;
import com.talrono.vpns.viewModel.fragment.account.UpdatePasswordViewModel;
import com.talrono.vpns.viewModel.fragment.account.devices.DevicesViewModel;
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel;
import com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel;
import com.talrono.vpns.viewModel.fragment.notifications.NewsThreadDetailViewModel;
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsMainViewModel;
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsReadViewModel;
import com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel;
import com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayUniqueTextViewModel;
import com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayViewModel;
import com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel;
import com.talrono.vpns.viewModel.fragment.settings.SettingViewModel;
import com.talrono.vpns.viewModel.fragment.settings.about.AboutViewModel;
import com.talrono.vpns.viewModel.fragment.settings.about.TermsPrivacyViewModel;
import com.talrono.vpns.viewModel.fragment.settings.appList.FullAppListViewModel;
import com.talrono.vpns.viewModel.fragment.settings.appList.ShortAppListViewModel;
import com.talrono.vpns.viewModel.fragment.settings.connectionType.ConnectionTypeViewModel;
import com.talrono.vpns.viewModel.fragment.settings.dns.DnsSettingViewModel;
import com.talrono.vpns.viewModel.fragment.subscription.PremiumExplanationViewModel;
import com.talrono.vpns.viewModel.fragment.subscription.SubscriptionManageViewModel;
import com.talrono.vpns.viewModel.fragment.support.SupportTabViewModel;
import com.talrono.vpns.viewModel.fragment.tabContainer.SubscriptionAccountTabContainerViewModel;



import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

import androidx.lifecycle.SavedStateHandle;

import com.talrono.vpns.core.network.service.SubscriptionService;
import com.talrono.vpns.core.utils.IntentUtils;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Instances differ only in their four final fields, so one class can act as the provider for every
 * dependency. get() runs its recipe again on every call and returns a new object, except in the
 * few recipes that hand back a value already held elsewhere.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Picks the recipe family in get(). Values 0, 1 and 2 have their own branches, and any other
     * value, negatives included, goes to the ViewModel branch, so an unexpected group reaches that
     * branch and fails there on its casts.
     */
    public final byte group;
    /**
     * Container whose concrete type depends on group: CameraFactoryAdapter for 0, PipeComponent
     * for 1 and 2, and AppComponent otherwise. It is cast without any check, so a mismatch
     * shows up as a ClassCastException only when the recipe runs.
     */
    public final Object outer;
    /**
     * Second container: SingletonImpl for group 0, ComponentImpl for group 1, GraphComponent for
     * group 2 and DescriptorEntry otherwise. Most recipes read their providers from this object,
     * and a few read from outer.
     */
    public final Object shared;
    /**
     * Recipe number within the group. The ids in use are 0 to 34 in group 0, 0 to 7 in group 1, 0
     * to 19 in group 2 and 0 to 49 in the ViewModel group. Any other value throws AssertionError.
     */
    public final byte id;

    /**
     * The id parameter is an int but is stored as a byte, so values outside -128..127 wrap around.
     * Passing 200 stores -56, which matches no case, so get() throws AssertionError with the
     * message -56.
     */
    public SwitchingProvider(byte tag, int id, Object outer, Object shared) {
        this.group = tag;
        this.outer = outer;
        this.shared = shared;
        this.id = (byte) id;
    }

    /**
     * Copies the four fields into locals and then dispatches twice: the outer switch on group sets
     * the container types, and the inner switch on id picks the constructor. Inputs are fetched
     * through other providers' get() at call time, so the order of those calls decides
     * construction order, and a provider that throws aborts this one too.
     */
    @Override
    public final Object get() {
        byte tag = this.group;
        // The id is read into a local named helper, and that local is what every inner switch and
        // AssertionError below uses.
        byte helper = this.id;
        Object parent = this.outer;
        Object receiver = this.shared;

        switch (tag) {
            // Groups 0, 1 and 2 (the CameraX camera2-pipe graph) were moved to CameraPipeSwitchingProvider
            // (not in the build).
            default: {
                // Every remaining group value builds a ViewModel-package class. receiver is a
                // DescriptorEntry that supplies per-screen args and its own component, and parent
                // is the AppComponent with the application-wide providers.
                DescriptorEntry descriptor = (DescriptorEntry) receiver;
                AppComponent holder = (AppComponent) parent;

                switch (helper) {
                    case 0: {
                        // Each case starts by deriving the Application from
                        // holder.contextHolder.context through
                        // ContinuationIntrinsics.getApplication, so it is derived again on every
                        // get().
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new AboutViewModel(app, preferences);
                    }
                    case 1: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        // args comes from the descriptor, so two descriptors with different
                        // arguments produce differently configured AccountViewModel instances from
                        // the same holder.
                        SavedStateHandle argsHolder = descriptor.args;
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        ResourceProvider resourceProvider = (ResourceProvider) holder.resourceProvider.get();
                        // Unlike most cases, the context here is read through descriptor.component
                        // rather than holder. A new AppServiceProvider is built directly with the
                        // byte argument 0, where other cases call holder.formatter().
                        Context context = descriptor.component.contextHolder.context;
                        AppServiceProvider appServiceProvider = new AppServiceProvider(context, (byte) 0);
                        PurchasesRepository subscriptionStore = (PurchasesRepository) holder.subscriptionStore.get();
                        return new AccountViewModel(app, argsHolder, accountRepository, preferences, resourceProvider, appServiceProvider, subscriptionStore);
                    }
                    case 2: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        // dnsRepository() and transactionHelper() are method calls on the holder,
                        // not providers. Cases 8, 12, 13 and others use the same calls.
                        DnsApiRepository dnsRepo = holder.dnsRepository();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        RoomTransactionHelper transactionHelper = holder.transactionHelper();
                        return new AddDnsServerViewModel(app, dnsRepo, preferences, transactionHelper);
                    }
                    case 3: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle argsHolder = descriptor.args;
                        return new AskExitDeviceViewModel(app, argsHolder);
                    }
                    case 4: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle argsHolder = descriptor.args;
                        return new AskQuestionDialogViewModel(app, argsHolder);
                    }
                    case 5: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new CancelSubscriptionViewModel(app);
                    }
                    case 6: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        IntentUtils newsRepo = (IntentUtils) holder.newsRepository.get();
                        Resources resources = (Resources) holder.resources.get();
                        return new ChooseFeedbackViewModel(app, newsRepo, resources);
                    }
                    case 7: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle argsHolder = descriptor.args;
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new ChoosePaymentTypeViewModel(app, argsHolder, preferences);
                    }
                    case 8: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        FeatureFlags featureFlags = (FeatureFlags) holder.featureFlags.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        return new ConnectionTypeViewModel(app, accountRepository, preferences, featureFlags, txHelper);
                    }
                    case 9: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new ContinueAdvertiseTariffViewModel(app);
                    }
                    case 10: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppServiceProvider appServiceProvider = holder.formatter();
                        CredentialsHelper credentialsHelper = (CredentialsHelper) holder.credentialsHelper.get();
                        // CreateAccountViewModel is built with three constructor arguments and
                        // then has five fields assigned. Those assignments happen after the
                        // constructor returns, so its constructor and field initializers cannot
                        // see them. The assigned values come from descriptor.component, not from
                        // holder.
                        CreateAccountViewModel vm = new CreateAccountViewModel(app, appServiceProvider, credentialsHelper);
                        vm.accountRepository = (CachingAccountRepository) descriptor.component.cachingAccountRepository.get();
                        ZendeskInitHelper zendeskInitHelper = (ZendeskInitHelper) descriptor.component.zendeskInitHelper.get();
                        vm.preferences = (AppPreferences) descriptor.component.appPreferences.get();
                        // A new SignatureBase with argument 21 is created for each view model
                        // instead of being taken from a provider.
                        vm.signatureBase = new SignatureBase((byte) 21);
                        vm.contextHolder = (ContextHolder) descriptor.component.contextHolder2.get();
                        vm.postAuthorizationSync = (PostAuthorizationSync) descriptor.component.postAuthorizationSync.get();
                        return vm;
                    }
                    case 11: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new DeviceLimitViewModel(app);
                    }
                    case 12: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        ResourceProvider resourceProvider = (ResourceProvider) holder.resourceProvider.get();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        return new DevicesViewModel(app, preferences, resourceProvider, accountRepository, txHelper);
                    }
                    // the premium-lock dialogs' view models (the activity's Hilt factory makes them)
                    case 60: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new DisableDevicesViewModel(app, accountRepository, preferences, holder.formatter());
                    }
                    case 61: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new LimitReachedViewModel(app, (AppPreferences) holder.appPreferences.get());
                    }
                    case 62: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new LockContentViewModel(app, holder.formatter(), (AppPreferences) holder.appPreferences.get());
                    }
                    case 13: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        DnsApiRepository dnsRepo = holder.dnsRepository();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        return new DnsSettingViewModel(app, dnsRepo, preferences, txHelper);
                    }
                    case 14: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        ContextHolder contextHolder = (ContextHolder) holder.contextHolder2.get();
                        PostAuthorizationSync postAuthorizationSync = (PostAuthorizationSync) holder.postAuthorizationSync.get();
                        return new EnterCodeFromEmailViewModel(app, args, accountRepository, preferences, contextHolder, postAuthorizationSync);
                    }
                    case 15: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        return new ErrorDialogViewModel(app, args);
                    }
                    case 16: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) holder.connectivityMonitor.get();
                        Bootstrap bootstrap = (Bootstrap) holder.bootstrap.get();
                        return new ForceUpdateViewModel(app, args, connectivityMonitor, bootstrap);
                    }
                    case 17: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        return new ForgotPasswordViewModel(app, accountRepository);
                    }
                    case 18: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        AppServiceProvider formatter = holder.formatter();
                        return new FullAppListViewModel(app, preferences, formatter);
                    }
                    case 50: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new ShortAppListViewModel(app, (AppPreferences) holder.appPreferences.get());
                    }
                    case 19: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        ServersRepository servers = (ServersRepository) holder.serversRepository.get();
                        DedicatedServerRepository dedicated = (DedicatedServerRepository) holder.dedicatedServerRepository.get();
                        TrafficManagement dedicatedManager = (TrafficManagement) holder.dedicatedServerManager.get();
                        AdvertiseManager advertiseManager = (AdvertiseManager) holder.advertiseManager.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        IntentUtils newsRepo = (IntentUtils) holder.newsRepository.get();
                        ConnectivityMonitor featureFlags = (ConnectivityMonitor) holder.connectivityMonitor.get();
                        AppServiceProvider formatter = holder.formatter();
                        // Every dependency is resolved before the constructor runs: servers, the
                        // dedicated-server repository and traffic counter, advertising, preferences, news,
                        // connectivity monitor and the formatter. Any provider that throws therefore
                        // stops HomeViewModel from being built.
                        return new HomeViewModel(app, servers, dedicated, dedicatedManager, advertiseManager, preferences, newsRepo, featureFlags, formatter);
                    }
                    case 20: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new InAppPrivacyPolicyViewModel(app);
                    }
                    case 21: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        return new InfoBottomSheetViewModel(app, args);
                    }
                    case 22: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        return new InfoDialogViewModel(app, args);
                    }
                    case 23: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        ServersRepository servers = (ServersRepository) holder.serversRepository.get();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        DedicatedServerUseCase dedicatedUseCase = (DedicatedServerUseCase) holder.dedicatedServerUseCase.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new LocationsViewModel(app, servers, accountRepository, dedicatedUseCase, preferences);
                    }
                    case 24: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppServiceProvider formatter = holder.formatter();
                        CredentialsHelper credentialsHelper = (CredentialsHelper) holder.credentialsHelper.get();
                        // Uses the same after-construction assignment as case 10. The
                        // LoginViewModel receives accountRepository, preferences, signatureBase,
                        // contextHolder and postAuthorizationSync from descriptor.component only
                        // after its constructor has run.
                        LoginViewModel vm = new LoginViewModel(app, formatter, credentialsHelper);
                        vm.accountRepository = (CachingAccountRepository) descriptor.component.cachingAccountRepository.get();
                        ZendeskInitHelper zendeskInitHelper = (ZendeskInitHelper) descriptor.component.zendeskInitHelper.get();
                        vm.preferences = (AppPreferences) descriptor.component.appPreferences.get();
                        vm.signatureBase = new SignatureBase((byte) 21);
                        vm.contextHolder = (ContextHolder) descriptor.component.contextHolder2.get();
                        vm.postAuthorizationSync = (PostAuthorizationSync) descriptor.component.postAuthorizationSync.get();
                        return vm;
                    }
                    case 25: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        FCMHelper fcmHelper = (FCMHelper) holder.fcmHelper.get();
                        ServersRepository servers = (ServersRepository) holder.serversRepository.get();
                        DedicatedServerRepository dedicated = (DedicatedServerRepository) holder.dedicatedServerRepository.get();
                        NetworkMonitor sessionGuard = (NetworkMonitor) holder.integrityHelper.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        SatoshiDatabase database = (SatoshiDatabase) holder.database.get();
                        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) holder.connectivityMonitor.get();
                        XrayApi xrayApi = (XrayApi) holder.xrayApi.get();
                        return new MainActivityViewModel(app, fcmHelper, servers, dedicated, sessionGuard, preferences, database, connectivityMonitor, xrayApi);
                    }
                    case 26: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        NotificationHelper notificationHelper = (NotificationHelper) holder.notificationHelper.get();
                        // vpnRepository() is another holder method rather than a provider. The
                        // other inputs are resolved through get() or method calls in the order
                        // they are passed.
                        VpnSatoshiRepository vpnRepo = holder.vpnSatoshiRepository();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) holder.connectivityMonitor.get();
                        PostAuthorizationSync postAuthorizationSync = (PostAuthorizationSync) holder.postAuthorizationSync.get();
                        Bootstrap bootstrap = (Bootstrap) holder.bootstrap.get();
                        return new MainHostViewModel(app, notificationHelper, vpnRepo, accountRepository, preferences, txHelper, connectivityMonitor, postAuthorizationSync, bootstrap);
                    }
                    case 27: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        ResourceProvider resourceProvider = (ResourceProvider) holder.resourceProvider.get();
                        MessagesRepository messagesRepo = holder.messagesRepository();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new NewsThreadDetailViewModel(app, args, resourceProvider, messagesRepo, preferences);
                    }
                    case 28: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        MessagesRepository messagesRepo = holder.messagesRepository();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new NotificationsMainViewModel(app, messagesRepo, preferences);
                    }
                    case 29: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        MessagesRepository messagesRepo = holder.messagesRepository();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        ResourceProvider resourceProvider = (ResourceProvider) holder.resourceProvider.get();
                        return new NotificationsReadViewModel(app, args, messagesRepo, txHelper, accountRepository, preferences, resourceProvider);
                    }
                    case 30: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new OnboardingViewModel(app);
                    }
                    case 31: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        return new PremiumExplanationViewModel(app, args);
                    }
                    case 32: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new ProgressDialogViewModel(app);
                    }
                    case 33: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        // The Json instance comes from a holder provider, so this view model uses
                        // whatever serializer that provider returns.
                        Json json = (Json) holder.json.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        PostAuthorizationSync postAuthorizationSync = (PostAuthorizationSync) holder.postAuthorizationSync.get();
                        return new QrCodeGenerateViewModel(app, json, preferences, accountRepository, postAuthorizationSync);
                    }
                    case 34: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new ReferralCodeViewModel(app, accountRepository, preferences);
                    }
                    case 35: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppServiceProvider formatter = holder.formatter();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        SubscriptionService.Network trafficHelper = holder.trafficHelper();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        return new ReferralViewModel(app, formatter, accountRepository, trafficHelper, preferences, txHelper);
                    }
                    case 36: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        Context context = holder.contextHolder.context;
                        // PermissionsHelper is constructed directly from the raw context on every
                        // call. It is the only dependency in this case that does not come through
                        // the holder.
                        PermissionsHelper permissionsHelper = new PermissionsHelper(context);
                        Retrofit serviceLocator = (Retrofit) holder.serviceLocator.get();
                        serviceLocator.getClass();
                        // The VpnApi is looked up by class in the ServiceLocator. The getClass()
                        // on the result makes a null lookup fail before the cast, and an object of
                        // the wrong type fails at the cast.
                        Object service = serviceLocator.create(VpnApi.class);
                        service.getClass();
                        VpnApi vpnApi = (VpnApi) service;
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new ScanQrCodeViewModel(app, permissionsHelper, vpnApi, preferences);
                    }
                    case 37: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        return new SettingViewModel(app, preferences);
                    }
                    case 38: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new StoryDisplayUniqueTextViewModel(app);
                    }
                    case 39: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new StoryDisplayViewModel(app);
                    }
                    case 40: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new SubscriptionAccountTabContainerViewModel(app);
                    }
                    case 41: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        PurchasesRepository subscriptionStore = (PurchasesRepository) holder.subscriptionStore.get();
                        HuaweiPurchaseModule huaweiModule = (HuaweiPurchaseModule) holder.huaweiPurchaseModule.get();
                        SubscriptionService.Network trafficHelper = holder.trafficHelper();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        ContextHolder contextHolder = (ContextHolder) holder.contextHolder2.get();
                        AppServiceProvider formatter = holder.formatter();
                        IntentUtils newsRepo = (IntentUtils) holder.newsRepository.get();
                        // SubscriptionDialogViewModel takes eleven arguments: the Application,
                        // subscription store, purchase module, traffic helper, account repository,
                        // preferences, transaction helper, context holder, formatter and news
                        // repository. All are gathered before construction.
                        return new SubscriptionDialogViewModel(app, subscriptionStore, huaweiModule, trafficHelper, accountRepository, preferences, txHelper, contextHolder, formatter, newsRepo);
                    }
                    case 42: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new SubscriptionExpiredTariffViewModel(app);
                    }
                    case 43: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SubscriptionService.Network trafficHelper = holder.trafficHelper();
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        RoomTransactionHelper txHelper = holder.transactionHelper();
                        return new SubscriptionManageViewModel(app, trafficHelper, accountRepository, preferences, txHelper);
                    }
                    case 44: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        IntentUtils newsRepo = (IntentUtils) holder.newsRepository.get();
                        return new SupportTabViewModel(app, newsRepo);
                    }
                    case 45: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        VpnSatoshiRepository vpnRepo = holder.vpnSatoshiRepository();
                        return new TermsPrivacyViewModel(app, args, vpnRepo);
                    }
                    case 46: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        return new TimeSyncDialogViewModel(app);
                    }
                    case 47: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        CachingAccountRepository accountRepository = (CachingAccountRepository) holder.cachingAccountRepository.get();
                        AppPreferences preferences = (AppPreferences) holder.appPreferences.get();
                        PostAuthorizationSync postAuthorizationSync = (PostAuthorizationSync) holder.postAuthorizationSync.get();
                        return new UpdatePasswordViewModel(app, args, accountRepository, preferences, postAuthorizationSync);
                    }
                    case 48: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        IntentUtils newsRepo = (IntentUtils) holder.newsRepository.get();
                        return new UserBlockedTariffViewModel(app, newsRepo);
                    }
                    case 49: {
                        Application app = Contexts.getApplication(holder.contextHolder.context);
                        SavedStateHandle args = descriptor.args;
                        return new WhatNewsViewModel(app, args);
                    }
                    default:
                        // Ids above 50, and negative ids produced by byte wrapping, end here with
                        // AssertionError.
                        throw new AssertionError(helper);
                }
            }
        }
    }

}
