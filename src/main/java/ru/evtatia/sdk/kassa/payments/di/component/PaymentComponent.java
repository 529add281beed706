/*
 * Builds the graph for one payment flow on top of a CoreComponent, from ten Storage modules plus
 * the payment and UI parameters. Its providers take the core's public providers, whose DoubleCheck
 * caches live in the core, so those instances are shared by every PaymentComponent built on the
 * same core. Most bindings created here are cached per component instead. Two DependenciesProvider
 * sets are fixed into a DependenciesFactory and a ContractFactory. The four screen providers are
 * left uncached, and createViewModelFactory later gathers them into a string-keyed map for
 * ViewModelKeyedFactory.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import androidx.lifecycle.ViewModelKeyedFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Map;

import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.contract.ContractFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractDependenciesProvider;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.DependenciesFactory;
import ru.evtatia.sdk.kassa.payments.di.DependenciesProvider;
import ru.evtatia.sdk.kassa.payments.di.module.BaseModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.DualDependencyProvider;
import ru.evtatia.sdk.kassa.payments.di.module.LoadedStateModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.MultiDependencyProvider;
import ru.evtatia.sdk.kassa.payments.di.module.SingleDependencyProvider;
import ru.evtatia.sdk.kassa.payments.di.module.TripleDependencyProvider;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthDependencyProvider;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModuleProvider;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModuleProvider;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModuleProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthModuleProvider;

import zendesk.belvedere.Storage;

/**
 * Component needed for payment process.
 */
public final class PaymentComponent {
    public final CoreComponent coreComponent;
    public final UiParameters uiParameters;
    public final Storage storage;
    public final PaymentParameters paymentParameters;
    public final Provider userAuthProvider;
    public final Provider module;
    public final InstanceFactory paymentParametersFactory;
    public final Provider checkoutInteractorProvider;
    public final LoadedStateModuleProvider interactor;
    public final Provider dataProvider;
    public final Provider html5GatewayProvider;
    public final Provider contractProvider;
    public final Provider inputProvider;
    public final Provider unbindProvider;
    public final InstanceFactory dependenciesFactory;
    public final InstanceFactory contractFactory;
    public final Provider tokenizeInteractorProvider;
    public final Provider tokenizeDelegateProvider;
    public final TokenizeModuleProvider tokenizeViewModel;
    public final TokenizeModuleProvider moneyAuthViewModel;
    public final Provider confirmAuthDelegateProvider;
    public final Provider resultProviderFactory;
    public final PaymentAuthModuleProvider paymentAuthViewModel;
    public final UnbindModuleProvider unbindViewModel;

    public PaymentComponent(CoreComponent coreComponent, Storage tokenizeStorage, Storage inputStorage,
            Storage startContractStorage, Storage optionsStorage, Storage checkoutStorage, Storage authStorage,
            Storage paymentAuthStorage, Storage unbindStorage, Storage tokenizeDelegateStorage,
            Storage loadedStateStorage, PaymentParameters paymentParameters, UiParameters uiParameters) {
        this.coreComponent = coreComponent;
        this.uiParameters = uiParameters;
        // The field keeps loadedStateStorage, the module that also backs interactor,
        // unbindDependencyProvider and configDependencyProvider.
        this.storage = loadedStateStorage;
        this.paymentParameters = paymentParameters;
        // module, contractInteractorProvider and tokenizeInteractorProvider all read
        // userAuthProvider, so it is built first. The compiler rejects reading a final field
        // before it is assigned.
        userAuthProvider = DoubleCheck.provider(new UserAuthModuleProvider(authStorage,
                coreComponent.testParametersFactory, coreComponent.gatewayProvider, 1));
        // module joins the core networkProvider with userAuthProvider. It is shared by both
        // dependency sets, the tokenize delegate and the tokenize view model.
        module = DoubleCheck.provider(new UserAuthModuleProvider(authStorage, coreComponent.networkProvider,
                userAuthProvider, 2));
        paymentParametersFactory = InstanceFactory.create(paymentParameters);
        // The only binding built from checkoutStorage. It combines six inputs, including the
        // core's configProvider and remoteConfigProvider, with selector 0.
        checkoutInteractorProvider = DoubleCheck.provider(new MultiDependencyProvider(checkoutStorage,
                coreComponent.contextFactory, paymentParametersFactory, coreComponent.testParametersFactory,
                coreComponent.preferencesProvider, coreComponent.configProvider, coreComponent.remoteConfigProvider,
                0));
        // Local and built from optionsStorage alone; it is reachable only through interactor.
        Provider settingsVisibilityInteractorProvider = DoubleCheck.provider(new DualDependencyProvider(
                optionsStorage, coreComponent.remoteConfigProvider, coreComponent.testParametersFactory, 1));
        // Not wrapped in DoubleCheck, so this component adds no caching to it.
        // checkoutDependencies and moneyAuthViewModel both take this same object.
        interactor = new LoadedStateModuleProvider(loadedStateStorage, paymentParametersFactory,
                checkoutInteractorProvider, coreComponent.errorConverterProvider,
                settingsVisibilityInteractorProvider, coreComponent.networkProvider,
                coreComponent.resourcesHelperProvider, coreComponent.schedulerProvider);
        dataProvider = DoubleCheck.provider(new BaseModuleProvider(authStorage, 2));
        // html5GatewayProvider must precede eventProvider, tokenizeRepositoryProvider,
        // tokenizeInteractorProvider and paymentAuthRepositoryProvider, which all take it.
        html5GatewayProvider = DoubleCheck.provider(new PaymentAuthDependencyProvider(paymentAuthStorage,
                coreComponent.testParametersFactory, coreComponent.gatewayProvider, 0));
        // eventProvider takes eleven inputs, nine of them from the core, and contractProvider is
        // its only consumer.
        Provider eventProvider = DoubleCheck.provider(new ContractDependenciesProvider(startContractStorage,
                coreComponent.contextFactory, coreComponent.networkProvider, coreComponent.gatewayProvider,
                html5GatewayProvider, coreComponent.analyticsProvider, paymentParametersFactory,
                coreComponent.loggerProvider, coreComponent.repositoryProvider, coreComponent.apiProvider,
                coreComponent.serviceProvider, coreComponent.resourcesHelperProvider));
        contractProvider = DoubleCheck.provider(new SingleDependencyProvider(startContractStorage, eventProvider, 1));
        inputProvider = DoubleCheck.provider(new TripleDependencyProvider(inputStorage, coreComponent.contextFactory,
                paymentParametersFactory, coreComponent.testParametersFactory, 4));
        unbindProvider = DoubleCheck.provider(new UnbindModuleProvider(unbindStorage,
                coreComponent.testParametersFactory, coreComponent.remoteConfigProvider, 0));
        // This provider and configDependencyProvider below are uncached and are read only by
        // checkoutDependencies. Both use the loaded-state module, and unbindProvider is also
        // shared with the unbind screen chain.
        DualDependencyProvider unbindDependencyProvider = new DualDependencyProvider(loadedStateStorage,
                unbindProvider, coreComponent.resourcesHelperProvider, 2);
        SingleDependencyProvider configDependencyProvider = new SingleDependencyProvider(loadedStateStorage,
                coreComponent.configProvider, 2);
        // checkoutDependencies and contractDependencies share paymentParametersFactory, module,
        // dataProvider, contractProvider and inputProvider, so both see the same cached instances.
        // Only this set gets interactor and the unbind and config wrappers.
        DependenciesProvider checkoutDependencies = new DependenciesProvider(interactor, paymentParametersFactory,
                coreComponent.environmentProvider, module, dataProvider, contractProvider, inputProvider,
                unbindDependencyProvider, coreComponent.schedulerProvider, configDependencyProvider,
                coreComponent.configProvider, coreComponent.testParametersFactory, coreComponent.contextFactory);
        // InstanceFactory holds the DependenciesFactory made right here. It is therefore built
        // eagerly in the constructor, and every get() returns that one object.
        dependenciesFactory = InstanceFactory.create(new DependenciesFactory(checkoutDependencies));
        // Only contractInteractorProvider reads userAuthInfoProvider, which draws on the core
        // configRepositoryProvider.
        Provider userAuthInfoProvider = DoubleCheck.provider(new UserAuthModuleProvider(authStorage,
                coreComponent.contextFactory, coreComponent.configRepositoryProvider, 0));
        Provider contractInteractorProvider = DoubleCheck.provider(new ContractModuleProvider(startContractStorage,
                coreComponent.resourcesHelperProvider, userAuthProvider, userAuthInfoProvider,
                coreComponent.gatewayProvider, 0));
        // Unlike checkoutDependencies, this set also takes contractInteractorProvider and the core
        // gatewayProvider and resourcesHelperProvider directly.
        DependenciesProvider contractDependencies = new DependenciesProvider(coreComponent.contextFactory,
                contractInteractorProvider, paymentParametersFactory, contractProvider,
                coreComponent.environmentProvider, module, inputProvider, coreComponent.resourcesHelperProvider,
                coreComponent.gatewayProvider, dataProvider, coreComponent.schedulerProvider,
                coreComponent.configProvider, coreComponent.testParametersFactory);
        // Like dependenciesFactory, the ContractFactory is created once here and returned
        // unchanged by every get().
        contractFactory = InstanceFactory.create(new ContractFactory(contractDependencies));
        // Built from startContractStorage rather than tokenizeStorage; tokenizeInteractorProvider
        // is its only reader.
        Provider tokenizeRepositoryProvider = DoubleCheck.provider(new MultiDependencyProvider(startContractStorage,
                coreComponent.testParametersFactory, paymentParametersFactory, coreComponent.contextSettingsProvider,
                coreComponent.remoteConfigProvider, html5GatewayProvider, coreComponent.analyticsProvider, 1));
        tokenizeInteractorProvider = DoubleCheck.provider(new ContractModuleProvider(tokenizeStorage,
                coreComponent.resourcesHelperProvider, tokenizeRepositoryProvider, userAuthProvider,
                html5GatewayProvider, 2));
        tokenizeDelegateProvider = DoubleCheck.provider(new TripleDependencyProvider(tokenizeDelegateStorage,
                coreComponent.environmentProvider, module, dataProvider, 3));
        InstanceFactory uiParametersFactory = InstanceFactory.create(uiParameters);
        // Screen providers such as this one are not wrapped in DoubleCheck, so this component does
        // not cache the results of repeated get() calls.
        tokenizeViewModel = new TokenizeModuleProvider(tokenizeStorage, tokenizeInteractorProvider,
                coreComponent.environmentProvider, tokenizeDelegateProvider, paymentParametersFactory,
                uiParametersFactory, coreComponent.gatewayProvider, module, dataProvider, 0);
        // authSessionProvider feeds authSessionDataProvider, which feeds moneyAuthViewModel, so
        // each must be built before the next.
        Provider authSessionProvider = DoubleCheck.provider(new TripleDependencyProvider(authStorage,
                coreComponent.contextFactory, paymentParametersFactory, coreComponent.configRepositoryProvider, 6));
        Provider authSessionDataProvider = DoubleCheck.provider(new SingleDependencyProvider(authStorage,
                authSessionProvider, 5));
        // The same class as tokenizeViewModel, but with selector 1, authStorage and a different
        // input list that includes interactor and the auth session data.
        moneyAuthViewModel = new TokenizeModuleProvider(authStorage, coreComponent.environmentProvider,
                paymentParametersFactory, coreComponent.analyticsProvider, coreComponent.networkProvider,
                coreComponent.gatewayProvider, interactor, authSessionDataProvider,
                coreComponent.resourcesHelperProvider, 1);
        // paymentAuthClientRepositoryProvider exists only to feed confirmAuthDelegateProvider.
        Provider paymentAuthClientRepositoryProvider = DoubleCheck.provider(new PaymentAuthModuleProvider(
                paymentAuthStorage, coreComponent.configRepositoryProvider, coreComponent.paymentAuthClientProvider,
                coreComponent.configDefaultsProvider, 1));
        confirmAuthDelegateProvider = DoubleCheck.provider(new PaymentAuthModuleProvider(paymentAuthStorage,
                coreComponent.contextSettingsProvider, coreComponent.analyticsProvider,
                paymentAuthClientRepositoryProvider, 0));
        // This helper and paymentAuthInteractorProvider below take identical inputs and differ
        // only in selector (1 versus 2). Each is a separate cached binding built on the same
        // confirmAuthDelegateProvider.
        Provider confirmAuthHelperProvider = DoubleCheck.provider(new PaymentAuthDependencyProvider(
                paymentAuthStorage, coreComponent.testParametersFactory, confirmAuthDelegateProvider, 1));
        resultProviderFactory = DoubleCheck.provider(new SingleDependencyProvider(paymentAuthStorage,
                confirmAuthHelperProvider, 4));
        Provider paymentAuthInteractorProvider = DoubleCheck.provider(new PaymentAuthDependencyProvider(
                paymentAuthStorage, coreComponent.testParametersFactory, confirmAuthDelegateProvider, 2));
        Provider paymentAuthRepositoryProvider = DoubleCheck.provider(new ContractModuleProvider(paymentAuthStorage,
                paymentAuthInteractorProvider, coreComponent.networkProvider, html5GatewayProvider,
                coreComponent.preferencesProvider, 1));
        paymentAuthViewModel = new PaymentAuthModuleProvider(paymentAuthStorage, resultProviderFactory,
                paymentAuthRepositoryProvider, coreComponent.environmentProvider, 2);
        // unbindProvider is reused here, so the unbind screen and the checkout wrapper above share
        // one cached instance.
        Provider unbindInteractorProvider = DoubleCheck.provider(new UnbindModuleProvider(unbindStorage,
                unbindProvider, coreComponent.resourcesHelperProvider, 1));
        unbindViewModel = new UnbindModuleProvider(unbindStorage, coreComponent.environmentProvider,
                unbindInteractorProvider, 2);
    }

    /**
     * Builds the view model factory keyed by screen name.
     */
    public final ViewModelKeyedFactory createViewModelFactory() {
        // Only dereferenced below; the core's first Storage plays no other part in building the
        // factory.
        Storage viewModelStorage = coreComponent.storage;
        // Sized for the four keys put below.
        MapBuilder builder = new MapBuilder(4);
        TokenizeModuleProvider tokenizeViewModel = this.tokenizeViewModel;
        Map contributions = builder.contributions;
        // Keys are exact strings with mixed casing, so lookups must match "MoneyAuth" as well as
        // the upper-case names. The values are this component's own provider fields, not copies.
        contributions.put("TOKENIZE", tokenizeViewModel);
        contributions.put("MoneyAuth", moneyAuthViewModel);
        contributions.put("PAYMENT_AUTH", paymentAuthViewModel);
        contributions.put("UNBIND_CARD", unbindViewModel);
        Map map = builder.build();
        // getClass() throws NullPointerException when the core storage is null, so a missing
        // storage fails here before any factory is made; its result is unused.
        viewModelStorage.getClass();
        RandomKt.checkNotNullParameter(map, "creators");
        // Each call builds a new map and factory, yet all of them wrap the same provider fields.
        return new ViewModelKeyedFactory(map);
    }
}
