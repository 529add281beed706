/*
 * The fragment component (what Hilt generates as FragmentCImpl; R8 renamed it and no file held it).
 * ComponentHolder2 of type 1 builds one per fragment from the activity component's parts. It is
 * every screen's and dialog's injector type the Hilt fragment bases cast it to (their inject
 * methods were empty and R8 dropped them), and gives the fragment view-model factory and the view
 * component builder.
 */
package unnamed;

import android.view.View;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level injection component that declares each screen and dialog injector interface
 * listed here, all of them empty. Whichever of those types a fragment base casts its component to,
 * the cast of this one object succeeds and injection does nothing more. It keeps the app, retained
 * and activity parts it is built from. It answers the view-model factory request through the
 * activity part and builds view components from the app part alone.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        AboutComponent,
        AccountComponent,
        ConnectionTypeComponent,
        DevicesComponent,
        DnsSettingComponent,
        EnterCodeComponent,
        ForgotPasswordComponent,
        LoginComponent,
        CreateAccountComponent,
        FullAppListComponent,
        HomeComponent,
        LocationsComponent,
        MainHostComponent,
        NewsThreadDetailsComponent,
        NotificationsMainComponent,
        NotificationsReadComponent,
        OnboardingComponent,
        PremiumExplanationComponent,
        ReferralComponent,
        ScanQrCodeComponent,
        SettingComponent,
        StoryDisplayComponent,
        StoryDisplayUniqueTextComponent,
        SubscriptionAccountTabContainerComponent,
        SubscriptionManageComponent,
        SupportTabComponent,
        TermsPrivacyComponent,
        UpdatePasswordComponent,
        AddDnsServerBottomDialogComponent,
        InfoBottomSheetDialogComponent,
        SubscriptionDialogFragmentComponent,
        AskExitDeviceEntryPoint,
        AskQuestionEntryPoint,
        CancelSubscriptionEntryPoint,
        ContinueAdvertiseEntryPoint,
        DeviceLimitEntryPoint,
        ErrorDialogEntryPoint,
        ForceUpdateEntryPoint,
        InfoDialogEntryPoint,
        QrCodeEntryPoint,
        ReferralCodeEntryPoint,
        SubscriptionExpiredEntryPoint,
        TimeSyncEntryPoint,
        UserBlockedEntryPoint,
        WhatNewsEntryPoint,
        InAppPrivacyPolicyDialogInjector,
        ChoosePaymentTypeDialogInjector {
    // The application-wide part, and the only field the view component builder below reads.
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    // The activity part, typed as ViewModelFactory; getHiltInternalFactoryFactory delegates to it.
    public final ViewModelFactory activityComponent;

    // Stores the three parts without checks, so a null part only fails once a method that reads it
    // runs.
    public FragmentComponentImpl(AppComponent appComponent, RetainedComponent retainedComponent, ViewModelFactory activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    // Hands back the activity part's factory factory unchanged, so a fragment's default view-model
    // factory is built from what the activity part supplies.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a fresh builder whose view() ignores its argument and returns the
        // builder itself, so the built component does not depend on the view.
        return new ViewWithFragmentComponentBuilder() {
            @Override
            public ViewWithFragmentComponentBuilder view(View view) {
                return this;
            }

            @Override
            public ViewWithFragmentComponent build() {
                // A new CallbackAdapter on each build, made from the app part only; the retained
                // and activity parts are not passed on.
                return new CallbackAdapter(appComponent);
            }
        };
    }
}
