/*
 * Builds the holder used to create view models: a fixed table of fully qualified view model class
 * names, each mapped to true, wrapped in a ViewModelLookup, together with a ViewModelCreator made
 * from the app-level and retained components. The factory keeps only the two components it was
 * given; createViewModelMap makes a fresh table, lookup and creator on every call, so nothing is
 * shared between the holders it returns.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelFactory implements ActivityComponent, GeneratedComponent, MainActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {
    /**
     * Refers to this same instance.
     */
    public final ViewModelFactory self = this;
    /**
     * Application-level component, passed to each ViewModelCreator built here.
     */
    public final AppComponent appComponent;
    /**
     * Retained component, also passed to each ViewModelCreator alongside the application-level
     * one.
     */
    public final RetainedComponent retainedComponent;

    public ViewModelFactory(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Returns a new ViewModelHolder on each call; no table or creator is cached between calls.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelMap() {
        // The expected size of 50 matches the 50 names put below, so the builder has room for all
        // of them from the start.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(50);
        // Keys are fully qualified class names written as plain strings and every value is
        // Boolean.TRUE, so the table acts as a set of known names; a view model class whose name
        // is not listed here is absent from the lookup, and a renamed or moved class needs its
        // string changed to match.
        builder.put("com.talrono.vpns.viewModel.fragment.settings.about.AboutViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.AccountViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.settings.AddDnsServerViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.account.AskExitDeviceViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.AskQuestionDialogViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.subscription.CancelSubscriptionViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.ChooseFeedbackViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.subscription.ChoosePaymentTypeViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.settings.connectionType.ConnectionTypeViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.tariff.ContinueAdvertiseTariffViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.CreateAccountViewModel", Boolean.TRUE);
        // This entry and the TimeSyncDialogViewModel entry sit under a ui.dialog package path,
        // unlike the rest of the list.
        builder.put("com.talrono.vpns.ui.dialog.account.DeviceLimitViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.premiumLock.DisableDevicesViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.devices.DevicesViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.settings.dns.DnsSettingViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.EnterCodeFromEmailViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.ErrorDialogViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.ForceUpdateViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.ForgotPasswordViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.settings.appList.FullAppListViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.settings.appList.ShortAppListViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.home.HomeViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.InAppPrivacyPolicyViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.info.InfoBottomSheetViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.info.InfoDialogViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.premiumLock.LimitReachedViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.LockContentViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.LoginViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.MainActivityViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.MainHostViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.notifications.NewsThreadDetailViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.notifications.NotificationsMainViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.notifications.NotificationsReadViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.subscription.PremiumExplanationViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.ProgressDialogViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.qr.QrCodeGenerateViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.ReferralCodeViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.ScanQrCodeViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.settings.SettingViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayUniqueTextViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.tabContainer.SubscriptionAccountTabContainerViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.subscription.SubscriptionDialogViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.tariff.SubscriptionExpiredTariffViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.subscription.SubscriptionManageViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.support.SupportTabViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.settings.about.TermsPrivacyViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.ui.dialog.TimeSyncDialogViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.fragment.account.UpdatePasswordViewModel", Boolean.TRUE);
        builder.put("com.talrono.vpns.viewModel.dialog.tariff.UserBlockedTariffViewModel", Boolean.TRUE);
        // All 50 entries are sorted by simple class name regardless of package, which makes a
        // missing or duplicated name easy to spot.
        builder.put("com.talrono.vpns.viewModel.dialog.info.WhatNewsViewModel", Boolean.TRUE);
        // Finishes the builder into the immutable table that the lookup wraps.
        Map<String, Boolean> map = builder.build();
        Map<Class<?>, Boolean> lookup = LazyClassKeyMap.of(map);
        // The creator gets the same two components the factory was constructed with.
        ViewModelCreator creator = new ViewModelCreator(appComponent, this.retainedComponent);
        // The holder pairs the lookup with the creator; the byte argument is passed through
        // unchanged.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(lookup, creator);
    }

    // The entry points the library's managers reach the activity component through (R8 dropped
    // them from this class; Hilt_MainActivity and ComponentHolder2 read the component directly).
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createViewModelMap();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(appComponent, retainedComponent, self);
            }
        };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                return this;
            }

            @Override
            public ViewComponent build() {
                return new CallbackAdapter(appComponent);
            }
        };
    }
}
