/*
 * Wires the SDK-wide dependency graph once, in the constructor, from a context, test parameters, a
 * client application key and a set of Storage objects used as modules. The three plain values are
 * wrapped with InstanceFactory. Every binding built from a module except moduleFactory is wrapped
 * with DoubleCheck, so it is made on its first get() and then reused. Providers are built in
 * dependency order, each receiving earlier fields, so configProvider, remoteConfigProvider and the
 * client providers sit on top of the context, preferences, API and gateway chains. The providers
 * are public fields so PaymentComponent can plug them into its own graph.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ApiModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.BaseModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ClientModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ContextModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.DualDependencyProvider;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesDataProvider;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ResourcesDependencyProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ResourcesModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.SingleDependencyProvider;
import ru.evtatia.sdk.kassa.payments.di.module.TripleDependencyProvider;

import zendesk.belvedere.Storage;

public final class CoreComponent {
    public final Context context;
    public final TestParameters testParameters;
    public final Storage storage;
    public final InstanceFactory contextFactory;
    public final Provider contextProvider;
    public final Provider clientProvider;
    public final InstanceFactory testParametersFactory;
    public final Provider parametersProvider;
    public final Provider resourcesProvider;
    public final Provider resourcesHelperProvider;
    public final Provider settingsProvider;
    public final Provider sharedDataProvider;
    public final Provider environmentProvider;
    public final DualDependencyProvider moduleFactory;
    public final Provider loggerProvider;
    public final Provider preferencesProvider;
    public final Provider apiProvider;
    public final Provider repositoryProvider;
    public final Provider serviceProvider;
    public final Provider gatewayProvider;
    public final Provider networkProvider;
    public final Provider settingsStorageProvider;
    public final Provider configSourceProvider;
    public final Provider configDefaultsProvider;
    public final Provider configProvider;
    public final Provider configRepositoryProvider;
    public final InstanceFactory clientApplicationKeyFactory;
    public final Provider httpClientProvider;
    public final Provider remoteConfigProvider;
    public final Provider errorConverterProvider;
    public final Provider schedulerProvider;
    public final Provider analyticsProvider;
    public final Provider contextSettingsProvider;
    public final Provider paymentAuthClientProvider;

    /**
     * The first Storage is only kept in the storage field, which
     * PaymentComponent.createViewModelFactory reads. The other eleven go to provider constructors
     * as modules, and appModule, preferencesModule, resourcesModule, apiModule and clientModule
     * each back several bindings.
     */
    public CoreComponent(Storage storage, Storage hostModule, Storage resourcesModule, Storage preferencesModule,
            Storage clientModule, Storage configRepositoryModule, Storage appModule, Storage configModule,
            Storage apiModule, Storage gatewayModule, Storage contextModule, Storage networkModule,
            Context context, TestParameters testParameters, String clientApplicationKey) {
        this.context = context;
        this.testParameters = testParameters;
        this.storage = storage;
        // get() on an InstanceFactory returns the wrapped object itself, so the context enters the
        // graph as a fixed value rather than one derived from a module.
        contextFactory = InstanceFactory.create(context);
        contextProvider = DoubleCheck.provider(new SingleDependencyProvider(contextModule, contextFactory, 3));
        // The trailing integer is the only argument that differs from the sharedDataProvider and
        // preferencesProvider calls below (1 and 0). It is what selects which of the preferences
        // module's bindings this provider returns.
        clientProvider = DoubleCheck.provider(new PreferencesDataProvider(preferencesModule, contextProvider, 2));
        testParametersFactory = InstanceFactory.create(testParameters);
        parametersProvider = DoubleCheck.provider(new DualDependencyProvider(appModule, contextFactory,
                testParametersFactory, 0));
        resourcesProvider = DoubleCheck.provider(new ResourcesModuleProvider(resourcesModule, 0));
        resourcesHelperProvider = DoubleCheck.provider(new ResourcesDependencyProvider(resourcesModule,
                resourcesProvider, 0));
        settingsProvider = DoubleCheck.provider(new ContextModuleProvider(appModule, contextFactory, 0));
        sharedDataProvider = DoubleCheck.provider(new PreferencesDataProvider(preferencesModule, contextProvider, 1));
        environmentProvider = DoubleCheck.provider(new PreferencesModuleProvider(preferencesModule, contextProvider,
                testParametersFactory, contextFactory, 1));
        // Not wrapped in DoubleCheck, so this component adds no caching to it. loggerProvider
        // caches its own result, while gatewayProvider and networkProvider take this factory
        // directly.
        moduleFactory = new DualDependencyProvider(hostModule, contextFactory, testParametersFactory, 4);
        loggerProvider = DoubleCheck.provider(new SingleDependencyProvider(apiModule, moduleFactory, 0));
        preferencesProvider = DoubleCheck.provider(new PreferencesDataProvider(preferencesModule, contextProvider, 0));
        // Each provider is built after every provider it takes, because repositoryProvider and
        // serviceProvider read apiProvider. Using a final field above its assignment is rejected
        // by the compiler.
        apiProvider = DoubleCheck.provider(new ApiModuleProvider(apiModule, contextFactory, preferencesProvider, 2));
        repositoryProvider = DoubleCheck.provider(new ApiModuleProvider(apiModule, loggerProvider, apiProvider, 1));
        serviceProvider = DoubleCheck.provider(new ApiModuleProvider(apiModule, loggerProvider, apiProvider, 0));
        // gatewayProvider feeds networkProvider, httpClientProvider and paymentAuthClientProvider,
        // so it must stay above all three.
        gatewayProvider = DoubleCheck.provider(new TripleDependencyProvider(gatewayModule, moduleFactory,
                repositoryProvider, serviceProvider, 1));
        networkProvider = DoubleCheck.provider(new TripleDependencyProvider(networkModule, gatewayProvider,
                moduleFactory, testParametersFactory, 2));
        // Takes the same three inputs as environmentProvider, but in a different order and with
        // selector 0 instead of 1.
        settingsStorageProvider = DoubleCheck.provider(new PreferencesModuleProvider(preferencesModule,
                testParametersFactory, contextFactory, contextProvider, 0));
        configSourceProvider = DoubleCheck.provider(new DualDependencyProvider(clientModule, contextFactory,
                testParametersFactory, 5));
        configDefaultsProvider = DoubleCheck.provider(new BaseModuleProvider(appModule, 0));
        // ConfigProvider takes no selector. It combines the context, settings storage, test
        // parameters, config source and defaults, so the three providers above must exist first.
        configProvider = DoubleCheck.provider(new ConfigProvider(configModule, contextFactory,
                settingsStorageProvider, testParametersFactory, configSourceProvider, configDefaultsProvider));
        configRepositoryProvider = DoubleCheck.provider(new DualDependencyProvider(configRepositoryModule,
                testParametersFactory, configProvider, 3));
        clientApplicationKeyFactory = InstanceFactory.create(clientApplicationKey);
        httpClientProvider = DoubleCheck.provider(new ClientModuleProvider(clientModule, contextFactory,
                testParametersFactory, clientApplicationKeyFactory, gatewayProvider, 1));
        // Sits at the top of the chain: it reads configRepositoryProvider, which itself reads
        // configProvider, plus httpClientProvider and configDefaultsProvider. PaymentComponent
        // reads it for its checkout, settings visibility, unbind and tokenize bindings.
        remoteConfigProvider = DoubleCheck.provider(new TripleDependencyProvider(appModule, configRepositoryProvider,
                httpClientProvider, configDefaultsProvider, 0));
        errorConverterProvider = DoubleCheck.provider(new ResourcesDependencyProvider(resourcesModule,
                resourcesProvider, 1));
        schedulerProvider = DoubleCheck.provider(new ResourcesModuleProvider(resourcesModule, 1));
        analyticsProvider = DoubleCheck.provider(new BaseModuleProvider(appModule, 1));
        contextSettingsProvider = DoubleCheck.provider(new ContextModuleProvider(appModule, contextFactory, 1));
        // Same inputs as httpClientProvider; only the selector differs (0 versus 1).
        paymentAuthClientProvider = DoubleCheck.provider(new ClientModuleProvider(clientModule, contextFactory,
                testParametersFactory, clientApplicationKeyFactory, gatewayProvider, 0));
    }
}
