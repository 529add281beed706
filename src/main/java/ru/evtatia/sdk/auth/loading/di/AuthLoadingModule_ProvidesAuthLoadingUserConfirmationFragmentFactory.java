/*
 * Supplies the user-confirmation Fragment for injection. On each get it reads a Router, a
 * ProcessMapper and a ResourceMapper from its providers and asks AuthLoadingModule to build the
 * fragment. The static create method makes a factory, and the static provides method lets callers
 * use the module directly without one. Every fragment passes through d_2.q before it is returned.
 */
package ru.evtatia.sdk.auth.loading.di;

import androidx.fragment.app.Fragment;

import ch.Provider;

import com.bumptech.glide.d_2;

import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

import tg.Factory;

public final class AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory implements Factory<Fragment> {
  private final AuthLoadingModule module;

  private final Provider<Router> routerProvider;

  private final Provider<ProcessMapper> processMapperProvider;

  private final Provider<ResourceMapper> resourceMapperProvider;

  public AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory(
      AuthLoadingModule module, Provider<Router> routerProvider,
      Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.processMapperProvider = processMapperProvider;
    this.resourceMapperProvider = resourceMapperProvider;
  }

  @Override
  public Fragment get() {
    // The providers are read and the module is called on every get, and this class caches nothing.
    return providesAuthLoadingUserConfirmationFragment(module, routerProvider.get(), processMapperProvider.get(), resourceMapperProvider.get());
  }

  public static AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory create(
      AuthLoadingModule module, Provider<Router> routerProvider,
      Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider) {
    return new AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory(module, routerProvider, processMapperProvider, resourceMapperProvider);
  }

  public static Fragment providesAuthLoadingUserConfirmationFragment(AuthLoadingModule instance,
      Router router, ProcessMapper processMapper, ResourceMapper resourceMapper) {
    Fragment fragment = instance.providesAuthLoadingUserConfirmationFragment(router, processMapper, resourceMapper);
    // The fragment is passed to d_2.q, whose result is ignored, before the same fragment is
    // returned.
    d_2.q(fragment);
    return fragment;
  }
}
