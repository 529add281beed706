/*
 * Backs about twenty-five screen fragments with one set of overrides, and the byte fragmentIndex
 * decides which concrete subclass an instance is and which casts apply. On attach, the host
 * context is wrapped once in a FragmentContextWrapper, contextFixEnabled is recorded from
 * ContextStateUtils, and a per-screen component is then fetched through generatedComponent, with
 * the injected flag making that lookup run only once. The component comes from a ComponentHolder2
 * that is built lazily under double-checked locking on componentLock and kept in the volatile
 * componentManager. getContext and onGetLayoutInflater hand out wrapped contexts in place of the
 * host's, and getDefaultViewModelProvider.Factory sends the default factory through
 * ViewModelFactoryUtils. Every path builds the wrapper on demand from super.getContext(), so it
 * always wraps whatever host context existed when it was first created.
 */
package unnamed;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import com.talrono.vpns.ui.fragment.MainHostFragment;
import com.talrono.vpns.ui.fragment.account.AccountFragment;
import com.talrono.vpns.ui.fragment.account.devices.DevicesFragment;
import com.talrono.vpns.ui.fragment.account.qr.ScanQrCodeFragment;
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment;
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragment;
import com.talrono.vpns.ui.fragment.account.sign.UpdatePasswordFragment;
import com.talrono.vpns.ui.fragment.home.HomeFragment;
import com.talrono.vpns.ui.fragment.locations.LocationsFragment;
import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment;
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment;
import com.talrono.vpns.ui.fragment.notifications.NotificationsReadFragment;
import com.talrono.vpns.ui.fragment.onboarding.OnboardingFragment;
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayFragment;
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayUniqueTextFragment;
import com.talrono.vpns.ui.fragment.settings.SettingFragment;
import com.talrono.vpns.ui.fragment.settings.about.AboutFragment;
import com.talrono.vpns.ui.fragment.settings.about.TermsPrivacyFragment;
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment;
import com.talrono.vpns.ui.fragment.settings.connectionType.ConnectionTypeFragment;
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment;
import com.talrono.vpns.ui.fragment.settings.referral.ReferralFragment;
import com.talrono.vpns.ui.fragment.subscription.PremiumExplanationFragment;
import com.talrono.vpns.ui.fragment.subscription.SubscriptionManageFragment;
import com.talrono.vpns.ui.fragment.support.SupportTabFragment;
import com.talrono.vpns.ui.fragment.tabContainer.SubscriptionAccountTabContainerFragment;

/**
 * Each subclass passes its own index, so one set of overrides serves all of them. The index must
 * match the subclass, because onAttach and injectFragment cast this to the type tied to that
 * index; a subclass given another screen's index throws ClassCastException the first time it
 * attaches.
 */
public abstract class BaseInjectedFragment extends BaseViewBindingFragment implements GeneratedComponentManager<Object> {

    /**
     * Picks the per-screen branch in every override: 0 About, 1 Account, 2 ConnectionType, 3
     * Devices, 4 DnsSetting, 5 EnterCodeFromEmail, 6 ForgotPassword, 7 FullAppList, 8 Home, 9
     * Locations, 10 MainHost, 11 NewsThreadDetails, 12 NotificationsMain, 13 NotificationsRead, 14
     * Onboarding, 15 PremiumExplanation, 16 Referral, 17 ScanQrCode, 18 Setting, 19 StoryDisplay,
     * 20 StoryDisplayUniqueText, 21 SubscriptionAccountTabContainer, 22 SubscriptionManage, 23
     * SupportTab, 24 TermsPrivacy, 25 Login, 26 CreateAccount (both on the fallback's context
     * wrapper). Any other value, negatives included, falls through to UpdatePassword.
     */
    public final byte fragmentIndex;

    /**
     * Volatile, so a holder that one thread builds inside the lock is fully visible to threads
     * that read it outside the lock. It stays null until the first component request, and the
     * shown code never resets it.
     */
    public volatile ComponentHolder2 componentManager;
    /**
     * Used only as the monitor for building componentManager; being final, every thread is sure to
     * lock the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Handed out by getContext. Whichever ensureComponentManager method runs first creates it, and
     * every later call reuses it, so it keeps wrapping the host context from its first creation.
     */
    public ContextWrapper componentContext;
    /**
     * Set from ContextStateUtils at the moment the wrapper is created. When it is true, getContext
     * keeps returning componentContext even after super.getContext() has become null.
     */
    public boolean contextFixEnabled;
    /**
     * Latch that limits the attach-time component lookup to one run per instance. It is set to
     * true before the lookup, so if generatedComponent throws it stays true and no later attach
     * tries again.
     */
    public boolean injected;

    /**
     * The host is passed on to BaseViewBindingFragment; the index is fixed for the life of the
     * instance.
     */
    public BaseInjectedFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> fragmentHost, byte fragmentIndex) {
        super(fragmentHost);
        this.fragmentIndex = fragmentIndex;
        // Both flags start false; until an ensure method runs, getContext returns null whenever
        // super.getContext() does.
        contextFixEnabled = false;
        injected = false;
    }

    /**
     * Double-checked lazy creation, reached from generatedComponent for index 21. The unlocked
     * null test skips the monitor once the holder exists, and the second test inside the lock
     * stops two threads that both saw null from each building a holder.
     */
    private final Object lockedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        // Read after the lock is released; the volatile field makes the finished holder visible
        // here. component() is asked again on every call, so whether callers share one object
        // depends on ComponentHolder2.
        return componentManager.generatedComponent();
    }

    /**
     * Same creation as lockedComponent, used for index 20; all branches share one componentManager
     * field, so whichever runs first builds the holder for the instance.
     */
    private final Object lockedComponent2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        // Returns the holder's component; a holder built here is the same one every other path
        // then returns from.
        return componentManager.generatedComponent();
    }

    /**
     * Lazy holder creation for index 19 (StoryDisplay); a second call finds the field set and goes
     * straight to component().
     */
    private final Object lockedComponent3() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 18 (Setting); same two null checks around componentLock.
     */
    private final Object lockedComponent4() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 17 (ScanQrCode); the holder is built from this fragment, so it belongs to
     * this instance only.
     */
    private final Object lockedComponent5() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 16 (Referral); creation happens at most once, whichever thread gets the
     * lock first.
     */
    private final Object lockedComponent6() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 15 (PremiumExplanation); identical body to the other locked helpers.
     */
    private final Object lockedComponent7() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 14 (Onboarding); the outer check keeps later calls lock-free.
     */
    private final Object lockedComponent8() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 13 (NotificationsRead); the inner check is what stops duplicate holders
     * under contention.
     */
    private final Object lockedComponent9() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 12 (NotificationsMain).
     */
    private final Object lockedComponent10() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 11, which injectFragment then casts to NewsThreadDetailsComponent.
     */
    private final Object lockedComponent11() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 10 (MainHost).
     */
    private final Object lockedComponent12() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 9 (Locations).
     */
    private final Object lockedComponent13() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 8 (Home).
     */
    private final Object lockedComponent14() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 7 (FullAppList).
     */
    private final Object lockedComponent15() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 6 (ForgotPassword).
     */
    private final Object lockedComponent16() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 5 (EnterCodeFromEmail); the numbering runs opposite to the index, so index
     * 5 maps to helper 17.
     */
    private final Object lockedComponent17() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 4 (DnsSetting).
     */
    private final Object lockedComponent18() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 3 (Devices).
     */
    private final Object lockedComponent19() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 2 (ConnectionType).
     */
    private final Object lockedComponent20() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 1 (Account).
     */
    private final Object lockedComponent21() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for index 0 (About), the last of the delegated branches in generatedComponent.
     */
    private final Object lockedComponent22() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Called only from the index 11 branches of both onAttach overloads. It fetches the component
     * and casts this instance to NewsThreadDetailsFragment; the screen no longer has an injected
     * field, so nothing is assigned. The injected latch means a second attach does nothing.
     */
    public void injectFragment() {
        if (!injected) {
            // Set before the lookup, so a failure in it is never retried by a later call.
            injected = true;
            // Both casts need the holder to yield a NewsThreadDetailsComponent and this instance to be
            // a NewsThreadDetailsFragment; otherwise ClassCastException is thrown here, on the
            // first attach.
            NewsThreadDetailsComponent component = (NewsThreadDetailsComponent) generatedComponent();
            NewsThreadDetailsFragment fragment = (NewsThreadDetailsFragment) this;
        }
    }

    /**
     * Returns the wrapper in place of the host context, so anything resolving services through
     * this fragment's context goes through FragmentContextWrapper. Every index branch follows the
     * same rule; only the named ensure method differs, and they all share one body.
     */
    @Override
    public final Context getContext() {
        // Index 24 (TermsPrivacy). Example: once detached, with contextFixEnabled false, super
        // gives null and so does this; with it true, the wrapper built at attach is still
        // returned.
        if (fragmentIndex == 24) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                // Builds the wrapper only if none exists, so a getContext call before onAttach
                // already fixes which host context is wrapped.
                ensureComponentManager22();
                return componentContext;
            }
            // Matches the plain fragment rule of no context while detached.
            return null;
        }
        // Index 23 (SupportTab) uses ensureComponentManager3; same null rule as above.
        if (fragmentIndex == 23) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager3();
                return componentContext;
            }
            return null;
        }
        // Index 22 (SubscriptionManage) uses ensureComponentManager2.
        if (fragmentIndex == 22) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager2();
                return componentContext;
            }
            return null;
        }
        // Index 21 (SubscriptionAccountTabContainer) uses ensureComponentManager4.
        if (fragmentIndex == 21) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager4();
                return componentContext;
            }
            return null;
        }
        // Index 20 (StoryDisplayUniqueText) uses ensureComponentManager19.
        if (fragmentIndex == 20) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager19();
                return componentContext;
            }
            return null;
        }
        // Index 19 (StoryDisplay) uses ensureComponentManager18.
        if (fragmentIndex == 19) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager18();
                return componentContext;
            }
            return null;
        }
        // Index 18 (Setting) uses ensureComponentManager20.
        if (fragmentIndex == 18) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager20();
                return componentContext;
            }
            return null;
        }
        // Index 17 (ScanQrCode) uses ensureComponentManager8.
        if (fragmentIndex == 17) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager8();
                return componentContext;
            }
            return null;
        }
        // Index 16 (Referral) uses ensureComponentManager26.
        if (fragmentIndex == 16) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager26();
                return componentContext;
            }
            return null;
        }
        // Index 15 (PremiumExplanation) uses ensureComponentManager1.
        if (fragmentIndex == 15) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager1();
                return componentContext;
            }
            return null;
        }
        // Index 14 (Onboarding) uses ensureComponentManager17.
        if (fragmentIndex == 14) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager17();
                return componentContext;
            }
            return null;
        }
        // Index 13 (NotificationsRead) uses ensureComponentManager16.
        if (fragmentIndex == 13) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager16();
                return componentContext;
            }
            return null;
        }
        // Index 12 (NotificationsMain) uses ensureComponentManager15.
        if (fragmentIndex == 12) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager15();
                return componentContext;
            }
            return null;
        }
        // Index 11 (NewsThreadDetails) uses ensureComponentManager14.
        if (fragmentIndex == 11) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager14();
                return componentContext;
            }
            return null;
        }
        // Index 10 (MainHost) uses ensureComponentManager5.
        if (fragmentIndex == 10) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager5();
                return componentContext;
            }
            return null;
        }
        // Index 9 (Locations) uses ensureComponentManager13.
        if (fragmentIndex == 9) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager13();
                return componentContext;
            }
            return null;
        }
        // Index 8 (Home) uses ensureComponentManager12.
        if (fragmentIndex == 8) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager12();
                return componentContext;
            }
            return null;
        }
        // Index 7 (FullAppList) uses ensureComponentManager23.
        if (fragmentIndex == 7) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager23();
                return componentContext;
            }
            return null;
        }
        // Index 6 (ForgotPassword) uses ensureComponentManager10.
        if (fragmentIndex == 6) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager10();
                return componentContext;
            }
            return null;
        }
        // Index 5 (EnterCodeFromEmail) uses ensureComponentManager9.
        if (fragmentIndex == 5) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager9();
                return componentContext;
            }
            return null;
        }
        // Index 4 (DnsSetting) uses ensureComponentManager25.
        if (fragmentIndex == 4) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager25();
                return componentContext;
            }
            return null;
        }
        // Index 3 (Devices) uses ensureComponentManager7.
        if (fragmentIndex == 3) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager7();
                return componentContext;
            }
            return null;
        }
        // Index 2 (ConnectionType) uses ensureComponentManager24.
        if (fragmentIndex == 2) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager24();
                return componentContext;
            }
            return null;
        }
        // Index 1 (Account) uses ensureComponentManager6.
        if (fragmentIndex == 1) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager6();
                return componentContext;
            }
            return null;
        }
        // Index 0 (About) uses ensureComponentManager21.
        if (fragmentIndex == 0) {
            Context context = super.getContext();
            if (context != null || contextFixEnabled) {
                ensureComponentManager21();
                return componentContext;
            }
            return null;
        }
        // Any index outside 0 to 24, the UpdatePassword case; ensureComponentManager11 follows the
        // same create-once rule.
        Context context = super.getContext();
        if (context != null || contextFixEnabled) {
            ensureComponentManager11();
            return componentContext;
        }
        return null;
    }

    /**
     * Every branch, fallback included, does the same thing: the superclass default factory and
     * this fragment go to ViewModelFactoryUtils.fragmentFactory, and its result is returned, so
     * ViewModels are built through that factory whatever the index.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (fragmentIndex == 24) {
            // super's factory is requested again on each call; nothing is cached here, so any
            // caching lies with the superclass or ViewModelFactoryUtils.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 23) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 22) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 21) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 20) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 19) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 18) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 17) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 16) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 15) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 14) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 13) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 12) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 11) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 10) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 9) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 8) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 7) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 6) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 5) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 4) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 3) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 2) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 1) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        if (fragmentIndex == 0) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        // Fallback for indexes outside 0 to 24, with the same wrapping as every branch above.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * All paths share componentManager, so the holder is built at most once per fragment. Indexes
     * 22 to 24 and the fallback write the double-checked creation inline, while 0 to 21 delegate
     * to lockedComponent through lockedComponent22 in reverse order; for example, index 5 lands in
     * lockedComponent17 and index 0 in lockedComponent22.
     */
    @Override // unnamed.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (fragmentIndex == 24) {
            // Fast path: once the holder exists, no lock is taken.
            if (componentManager == null) {
                synchronized (componentLock) {
                    // Checked again under the lock, because another thread may have built the
                    // holder between the first test and entering the monitor.
                    if (componentManager == null) {
                        componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                    }
                }
            }
            // Index 24 returns whatever the shared holder yields; onAttach casts it to
            // TermsPrivacyComponent.
            return componentManager.generatedComponent();
        }
        // Index 23 (SupportTab), same inline creation.
        if (fragmentIndex == 23) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }
        // Index 22 (SubscriptionManage), same inline creation.
        if (fragmentIndex == 22) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }
        // From here down to index 0, each index calls its own locked helper, all with the same
        // body.
        if (fragmentIndex == 21) {
            return lockedComponent();
        }
        if (fragmentIndex == 20) {
            return lockedComponent2();
        }
        if (fragmentIndex == 19) {
            return lockedComponent3();
        }
        if (fragmentIndex == 18) {
            return lockedComponent4();
        }
        if (fragmentIndex == 17) {
            return lockedComponent5();
        }
        if (fragmentIndex == 16) {
            return lockedComponent6();
        }
        if (fragmentIndex == 15) {
            return lockedComponent7();
        }
        if (fragmentIndex == 14) {
            return lockedComponent8();
        }
        if (fragmentIndex == 13) {
            return lockedComponent9();
        }
        if (fragmentIndex == 12) {
            return lockedComponent10();
        }
        if (fragmentIndex == 11) {
            return lockedComponent11();
        }
        if (fragmentIndex == 10) {
            return lockedComponent12();
        }
        if (fragmentIndex == 9) {
            return lockedComponent13();
        }
        if (fragmentIndex == 8) {
            return lockedComponent14();
        }
        if (fragmentIndex == 7) {
            return lockedComponent15();
        }
        if (fragmentIndex == 6) {
            return lockedComponent16();
        }
        if (fragmentIndex == 5) {
            return lockedComponent17();
        }
        if (fragmentIndex == 4) {
            return lockedComponent18();
        }
        if (fragmentIndex == 3) {
            return lockedComponent19();
        }
        if (fragmentIndex == 2) {
            return lockedComponent20();
        }
        if (fragmentIndex == 1) {
            return lockedComponent21();
        }
        // Index 0 is the last explicit branch; anything that isn't 0 to 24 continues below.
        if (fragmentIndex == 0) {
            return lockedComponent22();
        }
        // Fallback creation for UpdatePassword and any other unlisted index, guarded the same way.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        // The result is cast by onAttach's fallback branch to UpdatePasswordComponent.
        return componentManager.generatedComponent();
    }

    /**
     * Each call clones the inflater from super into a new ContextWrapper made from that
     * inflater and this fragment, so views inflated for this fragment see the wrapped context.
     * This wrapper is fresh on every call and is never stored in componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        if (fragmentIndex == 24) {
            LayoutInflater layoutInflaterO = super.onGetLayoutInflater(bundle);
            // cloneInContext returns a new LayoutInflater, so super's inflater stays bound to its
            // own context.
            return layoutInflaterO.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO, this));
        }
        if (fragmentIndex == 23) {
            LayoutInflater layoutInflaterO2 = super.onGetLayoutInflater(bundle);
            // Index 23; each branch keeps its own local only so the wrapper gets the same inflater
            // that is being cloned.
            return layoutInflaterO2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO2, this));
        }
        if (fragmentIndex == 22) {
            LayoutInflater layoutInflaterO3 = super.onGetLayoutInflater(bundle);
            // Index 22, same cloning.
            return layoutInflaterO3.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO3, this));
        }
        if (fragmentIndex == 21) {
            LayoutInflater layoutInflaterO4 = super.onGetLayoutInflater(bundle);
            // Index 21, same cloning.
            return layoutInflaterO4.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO4, this));
        }
        if (fragmentIndex == 20) {
            LayoutInflater layoutInflaterO5 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO5.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO5, this));
        }
        if (fragmentIndex == 19) {
            LayoutInflater layoutInflaterO6 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO6.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO6, this));
        }
        if (fragmentIndex == 18) {
            LayoutInflater layoutInflaterO7 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO7.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO7, this));
        }
        if (fragmentIndex == 17) {
            LayoutInflater layoutInflaterO8 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO8.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO8, this));
        }
        if (fragmentIndex == 16) {
            LayoutInflater layoutInflaterO9 = super.onGetLayoutInflater(bundle);
            // Index 16, same cloning; no branch here touches componentContext or
            // contextFixEnabled.
            return layoutInflaterO9.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO9, this));
        }
        if (fragmentIndex == 15) {
            LayoutInflater layoutInflaterO10 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO10.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO10, this));
        }
        if (fragmentIndex == 14) {
            LayoutInflater layoutInflaterO11 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO11.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO11, this));
        }
        if (fragmentIndex == 13) {
            LayoutInflater layoutInflaterO12 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO12.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO12, this));
        }
        if (fragmentIndex == 12) {
            LayoutInflater layoutInflaterO13 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO13.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO13, this));
        }
        if (fragmentIndex == 11) {
            LayoutInflater layoutInflaterO14 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO14.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO14, this));
        }
        if (fragmentIndex == 10) {
            LayoutInflater layoutInflaterO15 = super.onGetLayoutInflater(bundle);
            // Index 10, same cloning.
            return layoutInflaterO15.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO15, this));
        }
        if (fragmentIndex == 9) {
            LayoutInflater layoutInflaterO16 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO16.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO16, this));
        }
        if (fragmentIndex == 8) {
            LayoutInflater layoutInflaterO17 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO17.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO17, this));
        }
        if (fragmentIndex == 7) {
            LayoutInflater layoutInflaterO18 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO18.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO18, this));
        }
        if (fragmentIndex == 6) {
            LayoutInflater layoutInflaterO19 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO19.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO19, this));
        }
        if (fragmentIndex == 5) {
            LayoutInflater layoutInflaterO20 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO20.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO20, this));
        }
        if (fragmentIndex == 4) {
            LayoutInflater layoutInflaterO21 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO21.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO21, this));
        }
        if (fragmentIndex == 3) {
            LayoutInflater layoutInflaterO22 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO22.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO22, this));
        }
        if (fragmentIndex == 2) {
            LayoutInflater layoutInflaterO23 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO23.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO23, this));
        }
        if (fragmentIndex == 1) {
            LayoutInflater layoutInflaterO24 = super.onGetLayoutInflater(bundle);
            return layoutInflaterO24.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO24, this));
        }
        if (fragmentIndex == 0) {
            LayoutInflater layoutInflaterO25 = super.onGetLayoutInflater(bundle);
            // Index 0, the last explicit branch.
            return layoutInflaterO25.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO25, this));
        }
        // Fallback for indexes outside 0 to 24, the same cloning step.
        LayoutInflater layoutInflaterO26 = super.onGetLayoutInflater(bundle);
        return layoutInflaterO26.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterO26, this));
    }

    /**
     * Called for index 15 (PremiumExplanation). The first call builds componentContext from the
     * host context; later calls see it non-null and change nothing, contextFixEnabled included.
     */
    public void ensureComponentManager1() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base host context rather than the wrapper, and only at creation, so
            // later changes in ContextStateUtils are not picked up.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 6 (ForgotPassword); create-once like the rest.
     */
    public void ensureComponentManager10() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for the fallback (UpdatePassword or any unlisted index).
     */
    public void ensureComponentManager11() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 8 (Home).
     */
    public void ensureComponentManager12() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 9 (Locations).
     */
    public void ensureComponentManager13() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 11 (NewsThreadDetails) before injectFragment runs, so the wrapper exists
     * before the component is fetched.
     */
    public void ensureComponentManager14() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 12 (NotificationsMain).
     */
    public void ensureComponentManager15() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 13 (NotificationsRead).
     */
    public void ensureComponentManager16() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 14 (Onboarding).
     */
    public void ensureComponentManager17() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 19 (StoryDisplay).
     */
    public void ensureComponentManager18() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 20 (StoryDisplayUniqueText).
     */
    public void ensureComponentManager19() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 22 (SubscriptionManage).
     */
    public void ensureComponentManager2() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 18 (Setting).
     */
    public void ensureComponentManager20() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 0 (About).
     */
    public void ensureComponentManager21() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 24 (TermsPrivacy).
     */
    public void ensureComponentManager22() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 7 (FullAppList).
     */
    public void ensureComponentManager23() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 2 (ConnectionType).
     */
    public void ensureComponentManager24() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 4 (DnsSetting).
     */
    public void ensureComponentManager25() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 16 (Referral).
     */
    public void ensureComponentManager26() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 23 (SupportTab).
     */
    public void ensureComponentManager3() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 21 (SubscriptionAccountTabContainer).
     */
    public void ensureComponentManager4() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 10 (MainHost).
     */
    public void ensureComponentManager5() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 1 (Account).
     */
    public void ensureComponentManager6() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 3 (Devices).
     */
    public void ensureComponentManager7() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 17 (ScanQrCode).
     */
    public void ensureComponentManager8() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for index 5 (EnterCodeFromEmail).
     */
    public void ensureComponentManager9() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overload taking an Activity. super runs first so that super.getContext() already returns the
     * new host when the wrapper is built, then the branch for fragmentIndex builds the wrapper
     * and, at most once, fetches and casts the component.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Must come before the ensure call; otherwise the wrapper could be built around a null or
        // stale host context.
        super.onAttach(activity);
        // On a first attach componentContext is null and the check passes; a later attach passes
        // only if the existing wrapper unwraps to this same activity, so one instance can't be
        // moved to a new activity while keeping its old wrapper.
        Preconditions.checkState(componentContext == null || ComponentHolder2.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Resolve the component once and check the concrete fragment type.
        if (fragmentIndex == 24) {
            // Index 24: the wrapper is built before generatedComponent, so the component is
            // created once a context is available.
            ensureComponentManager22();
            if (!injected) {
                injected = true;
                // Runs only on the first attach; the result must be a TermsPrivacyComponent or the
                // cast throws.
                TermsPrivacyComponent component = (TermsPrivacyComponent) generatedComponent();
                // Throws ClassCastException if a subclass that isn't TermsPrivacyFragment was
                // given index 24.
                TermsPrivacyFragment fragment = (TermsPrivacyFragment) this;
            }
        } else if (fragmentIndex == 23) {
            // Index 23 (SupportTab): wrapper, then a one-time lookup with both casts.
            ensureComponentManager3();
            if (!injected) {
                injected = true;
                SupportTabComponent component = (SupportTabComponent) generatedComponent();
                SupportTabFragment fragment = (SupportTabFragment) this;
            }
        } else if (fragmentIndex == 22) {
            // Index 22 (SubscriptionManage).
            ensureComponentManager2();
            if (!injected) {
                injected = true;
                SubscriptionManageComponent component = (SubscriptionManageComponent) generatedComponent();
                SubscriptionManageFragment fragment = (SubscriptionManageFragment) this;
            }
        } else if (fragmentIndex == 21) {
            // Index 21 (SubscriptionAccountTabContainer).
            ensureComponentManager4();
            if (!injected) {
                injected = true;
                SubscriptionAccountTabContainerComponent component = (SubscriptionAccountTabContainerComponent) generatedComponent();
                SubscriptionAccountTabContainerFragment fragment = (SubscriptionAccountTabContainerFragment) this;
            }
        } else if (fragmentIndex == 20) {
            // Index 20 (StoryDisplayUniqueText).
            ensureComponentManager19();
            if (!injected) {
                injected = true;
                StoryDisplayUniqueTextComponent component = (StoryDisplayUniqueTextComponent) generatedComponent();
                StoryDisplayUniqueTextFragment fragment = (StoryDisplayUniqueTextFragment) this;
            }
        } else if (fragmentIndex == 19) {
            // Index 19 (StoryDisplay).
            ensureComponentManager18();
            if (!injected) {
                injected = true;
                StoryDisplayComponent component = (StoryDisplayComponent) generatedComponent();
                StoryDisplayFragment fragment = (StoryDisplayFragment) this;
            }
        } else if (fragmentIndex == 18) {
            // Index 18 (Setting).
            ensureComponentManager20();
            if (!injected) {
                injected = true;
                SettingComponent component = (SettingComponent) generatedComponent();
                SettingFragment fragment = (SettingFragment) this;
            }
        } else if (fragmentIndex == 17) {
            // Index 17 (ScanQrCode).
            ensureComponentManager8();
            if (!injected) {
                injected = true;
                ScanQrCodeComponent component = (ScanQrCodeComponent) generatedComponent();
                ScanQrCodeFragment fragment = (ScanQrCodeFragment) this;
            }
        } else if (fragmentIndex == 16) {
            // Index 16 (Referral).
            ensureComponentManager26();
            if (!injected) {
                injected = true;
                ReferralComponent component = (ReferralComponent) generatedComponent();
                ReferralFragment fragment = (ReferralFragment) this;
            }
        } else if (fragmentIndex == 15) {
            // Index 15 (PremiumExplanation).
            ensureComponentManager1();
            if (!injected) {
                injected = true;
                PremiumExplanationComponent component = (PremiumExplanationComponent) generatedComponent();
                PremiumExplanationFragment fragment = (PremiumExplanationFragment) this;
            }
        } else if (fragmentIndex == 14) {
            // Index 14 (Onboarding).
            ensureComponentManager17();
            if (!injected) {
                injected = true;
                OnboardingComponent component = (OnboardingComponent) generatedComponent();
                OnboardingFragment fragment = (OnboardingFragment) this;
            }
        } else if (fragmentIndex == 13) {
            // Index 13 (NotificationsRead).
            ensureComponentManager16();
            if (!injected) {
                injected = true;
                NotificationsReadComponent component = (NotificationsReadComponent) generatedComponent();
                NotificationsReadFragment fragment = (NotificationsReadFragment) this;
            }
        } else if (fragmentIndex == 12) {
            // Index 12 (NotificationsMain).
            ensureComponentManager15();
            if (!injected) {
                injected = true;
                NotificationsMainComponent component = (NotificationsMainComponent) generatedComponent();
                NotificationsMainFragment fragment = (NotificationsMainFragment) this;
            }
        } else if (fragmentIndex == 11) {
            // Index 11 is the only branch that hands the lookup to injectFragment; its injected
            // latch takes the place of the inline one.
            ensureComponentManager14();
            injectFragment();
        } else if (fragmentIndex == 10) {
            // Index 10 (MainHost).
            ensureComponentManager5();
            if (!injected) {
                injected = true;
                MainHostComponent component = (MainHostComponent) generatedComponent();
                MainHostFragment fragment = (MainHostFragment) this;
            }
        } else if (fragmentIndex == 9) {
            // Index 9 (Locations).
            ensureComponentManager13();
            if (!injected) {
                injected = true;
                LocationsComponent component = (LocationsComponent) generatedComponent();
                LocationsFragment fragment = (LocationsFragment) this;
            }
        } else if (fragmentIndex == 8) {
            // Index 8 (Home).
            ensureComponentManager12();
            if (!injected) {
                injected = true;
                HomeComponent component = (HomeComponent) generatedComponent();
                HomeFragment fragment = (HomeFragment) this;
            }
        } else if (fragmentIndex == 7) {
            // Index 7 (FullAppList).
            ensureComponentManager23();
            if (!injected) {
                injected = true;
                FullAppListComponent component = (FullAppListComponent) generatedComponent();
                FullAppListFragment fragment = (FullAppListFragment) this;
            }
        } else if (fragmentIndex == 6) {
            // Index 6 (ForgotPassword).
            ensureComponentManager10();
            if (!injected) {
                injected = true;
                ForgotPasswordComponent component = (ForgotPasswordComponent) generatedComponent();
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
            }
        } else if (fragmentIndex == 5) {
            // Index 5; the component type is EnterCodeComponent while the fragment type is
            // EnterCodeFromEmailFragment.
            ensureComponentManager9();
            if (!injected) {
                injected = true;
                EnterCodeComponent component = (EnterCodeComponent) generatedComponent();
                EnterCodeFromEmailFragment fragment = (EnterCodeFromEmailFragment) this;
            }
        } else if (fragmentIndex == 4) {
            // Index 4 (DnsSetting).
            ensureComponentManager25();
            if (!injected) {
                injected = true;
                DnsSettingComponent component = (DnsSettingComponent) generatedComponent();
                DnsSettingFragment fragment = (DnsSettingFragment) this;
            }
        } else if (fragmentIndex == 3) {
            // Index 3 (Devices).
            ensureComponentManager7();
            if (!injected) {
                injected = true;
                DevicesComponent component = (DevicesComponent) generatedComponent();
                DevicesFragment fragment = (DevicesFragment) this;
            }
        } else if (fragmentIndex == 2) {
            // Index 2 (ConnectionType).
            ensureComponentManager24();
            if (!injected) {
                injected = true;
                ConnectionTypeComponent component = (ConnectionTypeComponent) generatedComponent();
                ConnectionTypeFragment fragment = (ConnectionTypeFragment) this;
            }
        } else if (fragmentIndex == 1) {
            // Index 1 (Account).
            ensureComponentManager6();
            if (!injected) {
                injected = true;
                AccountComponent component = (AccountComponent) generatedComponent();
                AccountFragment fragment = (AccountFragment) this;
            }
        } else if (fragmentIndex == 0) {
            // Index 0 (About).
            ensureComponentManager21();
            if (!injected) {
                injected = true;
                AboutComponent component = (AboutComponent) generatedComponent();
                AboutFragment fragment = (AboutFragment) this;
            }
        } else if (fragmentIndex == 25 || fragmentIndex == 26) {
            // Index 25 (Login) and 26 (CreateAccount), on the fallback's wrapper.
            ensureComponentManager11();
            if (!injected) {
                injected = true;
                Object component = fragmentIndex == 25 ? (LoginComponent) generatedComponent() : (CreateAccountComponent) generatedComponent();
            }
        } else {
            // Any other index: the instance must be an UpdatePasswordFragment, or the cast below
            // throws.
            ensureComponentManager11();
            if (!injected) {
                injected = true;
                UpdatePasswordComponent component = (UpdatePasswordComponent) generatedComponent();
                UpdatePasswordFragment fragment = (UpdatePasswordFragment) this;
            }
        }
    }

    /**
     * Same steps per index as the Activity overload, without the checkState: super first, then the
     * wrapper, then the one-time component lookup and casts, then an early return so no later
     * branch runs.
     */
    @Override
    public final void onAttach(Context context) {
        if (fragmentIndex == 24) {
            // super comes first so the ensure call below wraps the context that was just attached.
            super.onAttach(context);
            ensureComponentManager22();
            if (!injected) {
                injected = true;
                // Skipped on every attach after the first because injected is already true.
                TermsPrivacyComponent component = (TermsPrivacyComponent) generatedComponent();
                TermsPrivacyFragment fragment = (TermsPrivacyFragment) this;
            }
            // Returning here keeps the fallback at the bottom from running for index 24.
            return;
        }
        if (fragmentIndex == 23) {
            // Index 23 (SupportTab).
            super.onAttach(context);
            ensureComponentManager3();
            if (!injected) {
                injected = true;
                SupportTabComponent component = (SupportTabComponent) generatedComponent();
                SupportTabFragment fragment = (SupportTabFragment) this;
            }
            return;
        }
        if (fragmentIndex == 22) {
            // Index 22 (SubscriptionManage).
            super.onAttach(context);
            ensureComponentManager2();
            if (!injected) {
                injected = true;
                SubscriptionManageComponent component = (SubscriptionManageComponent) generatedComponent();
                SubscriptionManageFragment fragment = (SubscriptionManageFragment) this;
            }
            return;
        }
        if (fragmentIndex == 21) {
            // Index 21 (SubscriptionAccountTabContainer).
            super.onAttach(context);
            ensureComponentManager4();
            if (!injected) {
                injected = true;
                SubscriptionAccountTabContainerComponent component = (SubscriptionAccountTabContainerComponent) generatedComponent();
                SubscriptionAccountTabContainerFragment fragment = (SubscriptionAccountTabContainerFragment) this;
            }
            return;
        }
        if (fragmentIndex == 20) {
            // Index 20 (StoryDisplayUniqueText).
            super.onAttach(context);
            ensureComponentManager19();
            if (!injected) {
                injected = true;
                StoryDisplayUniqueTextComponent component = (StoryDisplayUniqueTextComponent) generatedComponent();
                StoryDisplayUniqueTextFragment fragment = (StoryDisplayUniqueTextFragment) this;
            }
            return;
        }
        if (fragmentIndex == 19) {
            // Index 19 (StoryDisplay).
            super.onAttach(context);
            ensureComponentManager18();
            if (!injected) {
                injected = true;
                StoryDisplayComponent component = (StoryDisplayComponent) generatedComponent();
                StoryDisplayFragment fragment = (StoryDisplayFragment) this;
            }
            return;
        }
        if (fragmentIndex == 18) {
            // Index 18 (Setting).
            super.onAttach(context);
            ensureComponentManager20();
            if (!injected) {
                injected = true;
                SettingComponent component = (SettingComponent) generatedComponent();
                SettingFragment fragment = (SettingFragment) this;
            }
            return;
        }
        if (fragmentIndex == 17) {
            // Index 17 (ScanQrCode).
            super.onAttach(context);
            ensureComponentManager8();
            if (!injected) {
                injected = true;
                ScanQrCodeComponent component = (ScanQrCodeComponent) generatedComponent();
                ScanQrCodeFragment fragment = (ScanQrCodeFragment) this;
            }
            return;
        }
        if (fragmentIndex == 16) {
            // Index 16 (Referral).
            super.onAttach(context);
            ensureComponentManager26();
            if (!injected) {
                injected = true;
                ReferralComponent component = (ReferralComponent) generatedComponent();
                ReferralFragment fragment = (ReferralFragment) this;
            }
            return;
        }
        if (fragmentIndex == 15) {
            // Index 15 (PremiumExplanation).
            super.onAttach(context);
            ensureComponentManager1();
            if (!injected) {
                injected = true;
                PremiumExplanationComponent component = (PremiumExplanationComponent) generatedComponent();
                PremiumExplanationFragment fragment = (PremiumExplanationFragment) this;
            }
            return;
        }
        if (fragmentIndex == 14) {
            // Index 14 (Onboarding).
            super.onAttach(context);
            ensureComponentManager17();
            if (!injected) {
                injected = true;
                OnboardingComponent component = (OnboardingComponent) generatedComponent();
                OnboardingFragment fragment = (OnboardingFragment) this;
            }
            return;
        }
        if (fragmentIndex == 13) {
            // Index 13 (NotificationsRead).
            super.onAttach(context);
            ensureComponentManager16();
            if (!injected) {
                injected = true;
                NotificationsReadComponent component = (NotificationsReadComponent) generatedComponent();
                NotificationsReadFragment fragment = (NotificationsReadFragment) this;
            }
            return;
        }
        if (fragmentIndex == 12) {
            // Index 12 (NotificationsMain).
            super.onAttach(context);
            ensureComponentManager15();
            if (!injected) {
                injected = true;
                NotificationsMainComponent component = (NotificationsMainComponent) generatedComponent();
                NotificationsMainFragment fragment = (NotificationsMainFragment) this;
            }
            return;
        }
        if (fragmentIndex == 11) {
            // Index 11 (NewsThreadDetails).
            super.onAttach(context);
            ensureComponentManager14();
            // Must follow the ensure call so the wrapper exists before the component is fetched.
            injectFragment();
            return;
        }
        if (fragmentIndex == 10) {
            // Index 10 (MainHost).
            super.onAttach(context);
            ensureComponentManager5();
            if (!injected) {
                injected = true;
                MainHostComponent component = (MainHostComponent) generatedComponent();
                MainHostFragment fragment = (MainHostFragment) this;
            }
            return;
        }
        if (fragmentIndex == 9) {
            // Index 9 (Locations).
            super.onAttach(context);
            ensureComponentManager13();
            if (!injected) {
                injected = true;
                LocationsComponent component = (LocationsComponent) generatedComponent();
                LocationsFragment fragment = (LocationsFragment) this;
            }
            return;
        }
        if (fragmentIndex == 8) {
            // Index 8 (Home).
            super.onAttach(context);
            ensureComponentManager12();
            if (!injected) {
                injected = true;
                HomeComponent component = (HomeComponent) generatedComponent();
                HomeFragment fragment = (HomeFragment) this;
            }
            return;
        }
        if (fragmentIndex == 7) {
            // Index 7 (FullAppList).
            super.onAttach(context);
            ensureComponentManager23();
            if (!injected) {
                injected = true;
                FullAppListComponent component = (FullAppListComponent) generatedComponent();
                FullAppListFragment fragment = (FullAppListFragment) this;
            }
            return;
        }
        if (fragmentIndex == 6) {
            // Index 6 (ForgotPassword).
            super.onAttach(context);
            ensureComponentManager10();
            if (!injected) {
                injected = true;
                ForgotPasswordComponent component = (ForgotPasswordComponent) generatedComponent();
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
            }
            return;
        }
        if (fragmentIndex == 5) {
            // Index 5 (EnterCodeFromEmail).
            super.onAttach(context);
            ensureComponentManager9();
            if (!injected) {
                injected = true;
                EnterCodeComponent component = (EnterCodeComponent) generatedComponent();
                EnterCodeFromEmailFragment fragment = (EnterCodeFromEmailFragment) this;
            }
            return;
        }
        if (fragmentIndex == 4) {
            // Index 4 (DnsSetting).
            super.onAttach(context);
            ensureComponentManager25();
            if (!injected) {
                injected = true;
                DnsSettingComponent component = (DnsSettingComponent) generatedComponent();
                DnsSettingFragment fragment = (DnsSettingFragment) this;
            }
            return;
        }
        if (fragmentIndex == 3) {
            // Index 3 (Devices).
            super.onAttach(context);
            ensureComponentManager7();
            if (!injected) {
                injected = true;
                DevicesComponent component = (DevicesComponent) generatedComponent();
                DevicesFragment fragment = (DevicesFragment) this;
            }
            return;
        }
        if (fragmentIndex == 2) {
            // Index 2 (ConnectionType).
            super.onAttach(context);
            ensureComponentManager24();
            if (!injected) {
                injected = true;
                ConnectionTypeComponent component = (ConnectionTypeComponent) generatedComponent();
                ConnectionTypeFragment fragment = (ConnectionTypeFragment) this;
            }
            return;
        }
        if (fragmentIndex == 1) {
            // Index 1 (Account).
            super.onAttach(context);
            ensureComponentManager6();
            if (!injected) {
                injected = true;
                AccountComponent component = (AccountComponent) generatedComponent();
                AccountFragment fragment = (AccountFragment) this;
            }
            return;
        }
        if (fragmentIndex == 0) {
            // Index 0 (About), the last explicit branch before the fallback.
            super.onAttach(context);
            ensureComponentManager21();
            if (!injected) {
                injected = true;
                AboutComponent component = (AboutComponent) generatedComponent();
                AboutFragment fragment = (AboutFragment) this;
            }
            return;
        }
        if (fragmentIndex == 25 || fragmentIndex == 26) {
            // Index 25 (Login) and 26 (CreateAccount), on the fallback's wrapper.
            super.onAttach(context);
            ensureComponentManager11();
            if (!injected) {
                injected = true;
                Object component = fragmentIndex == 25 ? (LoginComponent) generatedComponent() : (CreateAccountComponent) generatedComponent();
            }
            return;
        }
        // Reached only for indexes outside 0 to 26, because every listed branch returns early; for
        // example, index 27 lands here and is treated as UpdatePassword.
        super.onAttach(context);
        ensureComponentManager11();
        if (!injected) {
            injected = true;
            // A later attach skips this because injected is already set; the component must be an
            // UpdatePasswordComponent.
            UpdatePasswordComponent component = (UpdatePasswordComponent) generatedComponent();
            UpdatePasswordFragment fragment = (UpdatePasswordFragment) this;
        }
    }
}
