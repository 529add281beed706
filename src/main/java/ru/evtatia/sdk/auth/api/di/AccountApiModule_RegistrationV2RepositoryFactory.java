/*
 * Supplies a RegistrationV2Repository to the dependency graph by passing a RegistrationV2Api and a
 * Lazy config to AccountApiModule.registrationV2Repository. Each get call pulls fresh values from
 * both providers and asks the module again, so this factory caches nothing itself; any scoping
 * must come from the graph around it.
 */
package ru.evtatia.sdk.auth.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2Repository;
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationV2Api;

public final class AccountApiModule_RegistrationV2RepositoryFactory implements Factory<RegistrationV2Repository> {
  private final AccountApiModule module;

  private final Provider<RegistrationV2Api> apiProvider;

  private final Provider<Lazy> configProvider;

  public AccountApiModule_RegistrationV2RepositoryFactory(AccountApiModule module,
      Provider<RegistrationV2Api> apiProvider, Provider<Lazy> configProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RegistrationV2Repository get() {
    return registrationV2Repository(module, apiProvider.get(), configProvider.get());
  }

  public static AccountApiModule_RegistrationV2RepositoryFactory create(AccountApiModule module,
      Provider<RegistrationV2Api> apiProvider, Provider<Lazy> configProvider) {
    return new AccountApiModule_RegistrationV2RepositoryFactory(module, apiProvider, configProvider);
  }

  public static RegistrationV2Repository registrationV2Repository(AccountApiModule instance, RegistrationV2Api api,
      Lazy config) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing the null on.
    return Preconditions.checkNotNullFromProvides(instance.registrationV2Repository(api, config));
  }
}
