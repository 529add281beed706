/*
 * The view-model component (what Hilt generates as ViewModelCImpl; R8 renamed it and no file held
 * it), one per view model HiltViewModelFactory creates. args is that view model's SavedStateHandle
 * and component the singleton component; getHiltViewModelMap() gives HiltViewModelFactory a
 * provider per @HiltViewModel class (SwitchingProvider of group 3 with the view model's id, in the
 * key order of ViewModelFactory's map).
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Gives HiltViewModelFactory one provider per view model. Each provider holds both this object and
 * the singleton component, so a view model built through it gets the SavedStateHandle and
 * lifecycle of its own creation, together with the singleton-scoped objects every view model
 * shares.
 */
public final class DescriptorEntry implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Passed to every SwitchingProvider beside this object, so all view models made through this
     * component draw their singleton-scoped dependencies from this one instance.
     */
    public final AppComponent component;
    /**
     * Only stored here: nothing in this class reads it, and code holding a reference to this
     * object reaches it through the public field.
     */
    public final RetainedComponent retainedComponent;
    /**
     * Not copied into the providers: each provider keeps a reference to this object and reads the
     * field through it, so every view model of this component sees this exact instance.
     */
    public final SavedStateHandle args;
    /**
     * Read the same way as args, through the provider's reference to this object, so it belongs to
     * the same single view model creation.
     */
    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * Only stores the four references. No provider exists until getHiltViewModelMap runs, so
     * making this component creates no view model and no dependency.
     */
    public DescriptorEntry(AppComponent component, RetainedComponent retainedComponent, SavedStateHandle args, ViewModelLifecycle viewModelLifecycle) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.args = args;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Builds a new map with new providers on every call, with nothing cached on this object. No
     * view model is created here: one comes into being only when HiltViewModelFactory calls get()
     * on the provider it looked up.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        AppComponent appComponent = this.component;
        // Raw types are needed because the builder collects String keys while the method promises
        // Class keys; LazyClassKeyMap below bridges the two. The 50 is only a size hint, and the
        // map grows past it. The int passed to SwitchingProvider is a case number, not a position
        // in this list. DisableDevicesViewModel sits between ids 11 and 12 but uses 60, and
        // ShortAppListViewModel uses 50. An entry must therefore keep its own id whatever order
        // the keys take. Each key must be the exact binary name of its class, or a lookup for that
        // class finds nothing.
        Map map = MapBuilder.newMapBuilder(50)
                .put("com.talrono.vpns.viewModel.fragment.settings.about.AboutViewModel", new SwitchingProvider((byte) 3, 0, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.AccountViewModel", new SwitchingProvider((byte) 3, 1, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.settings.AddDnsServerViewModel", new SwitchingProvider((byte) 3, 2, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.account.AskExitDeviceViewModel", new SwitchingProvider((byte) 3, 3, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.AskQuestionDialogViewModel", new SwitchingProvider((byte) 3, 4, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.subscription.CancelSubscriptionViewModel", new SwitchingProvider((byte) 3, 5, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.ChooseFeedbackViewModel", new SwitchingProvider((byte) 3, 6, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.subscription.ChoosePaymentTypeViewModel", new SwitchingProvider((byte) 3, 7, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.settings.connectionType.ConnectionTypeViewModel", new SwitchingProvider((byte) 3, 8, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.tariff.ContinueAdvertiseTariffViewModel", new SwitchingProvider((byte) 3, 9, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.CreateAccountViewModel", new SwitchingProvider((byte) 3, 10, appComponent, this))
                .put("com.talrono.vpns.ui.dialog.account.DeviceLimitViewModel", new SwitchingProvider((byte) 3, 11, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.premiumLock.DisableDevicesViewModel", new SwitchingProvider((byte) 3, 60, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.devices.DevicesViewModel", new SwitchingProvider((byte) 3, 12, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.settings.dns.DnsSettingViewModel", new SwitchingProvider((byte) 3, 13, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.EnterCodeFromEmailViewModel", new SwitchingProvider((byte) 3, 14, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.ErrorDialogViewModel", new SwitchingProvider((byte) 3, 15, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.ForceUpdateViewModel", new SwitchingProvider((byte) 3, 16, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.ForgotPasswordViewModel", new SwitchingProvider((byte) 3, 17, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.settings.appList.FullAppListViewModel", new SwitchingProvider((byte) 3, 18, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.settings.appList.ShortAppListViewModel", new SwitchingProvider((byte) 3, 50, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.home.HomeViewModel", new SwitchingProvider((byte) 3, 19, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.InAppPrivacyPolicyViewModel", new SwitchingProvider((byte) 3, 20, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.info.InfoBottomSheetViewModel", new SwitchingProvider((byte) 3, 21, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.info.InfoDialogViewModel", new SwitchingProvider((byte) 3, 22, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.premiumLock.LimitReachedViewModel", new SwitchingProvider((byte) 3, 61, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel", new SwitchingProvider((byte) 3, 23, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.LockContentViewModel", new SwitchingProvider((byte) 3, 62, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.LoginViewModel", new SwitchingProvider((byte) 3, 24, appComponent, this))
                .put("com.talrono.vpns.viewModel.MainActivityViewModel", new SwitchingProvider((byte) 3, 25, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.MainHostViewModel", new SwitchingProvider((byte) 3, 26, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.notifications.NewsThreadDetailViewModel", new SwitchingProvider((byte) 3, 27, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.notifications.NotificationsMainViewModel", new SwitchingProvider((byte) 3, 28, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.notifications.NotificationsReadViewModel", new SwitchingProvider((byte) 3, 29, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel", new SwitchingProvider((byte) 3, 30, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.subscription.PremiumExplanationViewModel", new SwitchingProvider((byte) 3, 31, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.ProgressDialogViewModel", new SwitchingProvider((byte) 3, 32, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.qr.QrCodeGenerateViewModel", new SwitchingProvider((byte) 3, 33, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.ReferralCodeViewModel", new SwitchingProvider((byte) 3, 34, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel", new SwitchingProvider((byte) 3, 35, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.ScanQrCodeViewModel", new SwitchingProvider((byte) 3, 36, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.settings.SettingViewModel", new SwitchingProvider((byte) 3, 37, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayUniqueTextViewModel", new SwitchingProvider((byte) 3, 38, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayViewModel", new SwitchingProvider((byte) 3, 39, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.tabContainer.SubscriptionAccountTabContainerViewModel", new SwitchingProvider((byte) 3, 40, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.subscription.SubscriptionDialogViewModel", new SwitchingProvider((byte) 3, 41, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.tariff.SubscriptionExpiredTariffViewModel", new SwitchingProvider((byte) 3, 42, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.subscription.SubscriptionManageViewModel", new SwitchingProvider((byte) 3, 43, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.support.SupportTabViewModel", new SwitchingProvider((byte) 3, 44, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.settings.about.TermsPrivacyViewModel", new SwitchingProvider((byte) 3, 45, appComponent, this))
                .put("com.talrono.vpns.ui.dialog.TimeSyncDialogViewModel", new SwitchingProvider((byte) 3, 46, appComponent, this))
                .put("com.talrono.vpns.viewModel.fragment.account.UpdatePasswordViewModel", new SwitchingProvider((byte) 3, 47, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.tariff.UserBlockedTariffViewModel", new SwitchingProvider((byte) 3, 48, appComponent, this))
                .put("com.talrono.vpns.viewModel.dialog.info.WhatNewsViewModel", new SwitchingProvider((byte) 3, 49, appComponent, this))
                .build();
        // Lets HiltViewModelFactory look providers up by Class while the map is keyed by name. A
        // lookup goes through the class's name, so building the map loads none of the view model
        // classes.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Empty because none of the listed view models is created through an assisted factory. Each is
     * found through getHiltViewModelMap instead.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
