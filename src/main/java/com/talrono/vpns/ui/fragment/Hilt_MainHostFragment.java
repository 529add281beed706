/*
 * Gives a family of screen fragments one shared Hilt injection base, where the final int classId
 * picks at every entry point which screen's branch runs. On attach, the fragment lets BaseFragment
 * attach, then builds a ViewComponentManager$FragmentContextWrapper around the base context once,
 * then runs inject once; inject resolves the component through componentManager and casts it to
 * that screen's injector type. The context wrapper, the lazily built FragmentComponentManager and
 * the injected flag are per-instance state that every method reads. getContext,
 * generatedComponent, getDefaultViewModelProviderFactory and onGetLayoutInflater all route through
 * that state, so the wrapper and the manager must exist before they are relied on.
 */
package com.talrono.vpns.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.my.target.b5$$ExternalSyntheticOutline0;
import com.talrono.vpns.ui.fragment.account.AccountFragment;
import com.talrono.vpns.ui.fragment.account.AccountFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment;
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragment;
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.account.sign.UpdatePasswordFragment;
import com.talrono.vpns.ui.fragment.account.sign.UpdatePasswordFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.base.BaseFragment;
import com.talrono.vpns.ui.fragment.home.HomeFragment;
import com.talrono.vpns.ui.fragment.home.HomeFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.locations.LocationsFragment;
import com.talrono.vpns.ui.fragment.locations.LocationsFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment;
import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment;
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.notifications.NotificationsReadFragment;
import com.talrono.vpns.ui.fragment.notifications.NotificationsReadFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.purchases.PremiumExplanationFragment;
import com.talrono.vpns.ui.fragment.purchases.PremiumExplanationFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.AboutFragment;
import com.talrono.vpns.ui.fragment.settings.AboutFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.SettingFragment;
import com.talrono.vpns.ui.fragment.settings.SettingFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.TermsPrivacyFragment;
import com.talrono.vpns.ui.fragment.settings.TermsPrivacyFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment;
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.appList.ShortAppListFragment;
import com.talrono.vpns.ui.fragment.settings.appList.ShortAppListFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.connectionType.ConnectionTypeFragment;
import com.talrono.vpns.ui.fragment.settings.connectionType.ConnectionTypeFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.settings.referral.ReferralFragment;
import com.talrono.vpns.ui.fragment.settings.referral.ReferralFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.support.SupportTabFragment;
import com.talrono.vpns.ui.fragment.support.SupportTabFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.tabContainer.SubscriptionAccountTabContainerFragment;
import com.talrono.vpns.ui.fragment.tabContainer.SubscriptionAccountTabContainerFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.tutorial.TutorialFragment;
import com.talrono.vpns.ui.fragment.tutorial.TutorialFragment_GeneratedInjector;
import com.talrono.vpns.ui.fragment.tutorial.TutorialPagerItemFragment;
import com.talrono.vpns.ui.fragment.tutorial.TutorialPagerItemFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.io.ExceptionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.random.RandomKt;
import kotlin.time.DurationKt;

/**
 * Abstract because each concrete screen fragment extends it and passes its own classId to the
 * constructor. Implementing GeneratedComponentManager lets Hilt reach this fragment's component
 * through generatedComponent. Every override here is final, so a subclass cannot reorder the
 * attach, context and injection steps; it can only pick its branch through classId.
 */
public abstract class Hilt_MainHostFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until the first initializeComponentContextFor* call, then kept for the life of the
     * instance. It wraps the base fragment context captured at that moment together with this
     * fragment, and it is the object getContext hands out. This class assigns it only inside the
     * initializers, each guarded by a null check, so a later attach never replaces it.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Starts false and is assigned only in the same guarded block that creates componentContext,
     * from DurationKt.isFragmentGetContextFixDisabled applied to the base context of that moment.
     * It can therefore be true only after a wrapper exists, which is what lets getContext keep
     * returning that wrapper when the base context is null.
     */
    public boolean disableGetContextFix;
    // Selects which of the merged Hilt fragment bases this instance stands for.
    public final int classId;
    /**
     * Monitor for the double-checked creation of componentManager. It is created per instance in
     * the constructor and is final, so two fragments never contend on it and every thread locking
     * one instance uses the same object.
     */
    public final Object componentManagerLock;
    /**
     * Built on first demand by the componentManager helpers and then reused. It is volatile so
     * that a thread that sees it non-null outside the lock also sees a fully built
     * FragmentComponentManager. This class assigns it only under componentManagerLock after a
     * second null check, so one instance gets exactly one manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes inject run its lookup at most once per instance. It is set to true before the
     * component is looked up, so a second onAttach, or the nested pair of onAttach(Context) and
     * onAttach(Activity), skips the body entirely.
     */
    public boolean injected;

    /**
     * Every branch follows the same order: super.onAttach, then the context wrapper, then inject.
     * inject comes last because its generatedComponent call goes through the component manager
     * built over this fragment, and injection belongs after the fragment has been attached. The
     * branches differ only in which initializer they call, and all initializers have identical
     * bodies.
     */
    @Override
    public final void onAttach(Context context) {
        // Values 0 to 20 select named branches; any other value, negative or above 20, falls to
        // default, which is the TutorialPagerItemFragment path. The same mapping is used by every
        // switch in this class, so a classId must match the concrete subclass or the casts in
        // inject fail.
        switch (classId) {
            case 0:
                // If the BaseFragment chain reaches the androidx Fragment.onAttach(Context), that
                // method calls onAttach(Activity) when the host is an activity, so the wrapper and
                // injection may already be done by the time the next two lines run. The
                // initializer's null check and the injected flag turn those repeats into no-ops.
                super.onAttach(context);
                // Builds the wrapper only when componentContext is still null; on a fragment that
                // was attached before, this keeps the first wrapper rather than capturing the new
                // context.
                initializeComponentContextForMainHostFragment();
                // Runs the screen's injector lookup unless injected is already true. For classId 0
                // this casts the component to MainHostFragment_GeneratedInjector and this to
                // MainHostFragment.
                inject();
                break;
            // Cases 1 to 20 repeat case 0 with the matching screen's initializer. A new screen
            // needs a new classId value handled consistently here, in onAttach(Activity), in
            // getContext and in inject, or it will silently take the default path.
            case 1:
                super.onAttach(context);
                initializeComponentContextForAccountFragment();
                inject();
                break;
            case 2:
                super.onAttach(context);
                initializeComponentContextForEnterCodeFromEmailFragment();
                inject();
                break;
            case 3:
                super.onAttach(context);
                initializeComponentContextForForgotPasswordFragment();
                inject();
                break;
            case 4:
                super.onAttach(context);
                initializeComponentContextForUpdatePasswordFragment();
                inject();
                break;
            case 5:
                super.onAttach(context);
                initializeComponentContextForHomeFragment();
                inject();
                break;
            case 6:
                super.onAttach(context);
                initializeComponentContextForLocationsFragment();
                inject();
                break;
            case 7:
                super.onAttach(context);
                initializeComponentContextForNewsThreadDetailsFragment();
                inject();
                break;
            case 8:
                super.onAttach(context);
                initializeComponentContextForNotificationsMainFragment();
                inject();
                break;
            case 9:
                super.onAttach(context);
                initializeComponentContextForNotificationsReadFragment();
                inject();
                break;
            case 10:
                super.onAttach(context);
                initializeComponentContextForPremiumExplanationFragment();
                inject();
                break;
            case 11:
                super.onAttach(context);
                initializeComponentContextForAboutFragment();
                inject();
                break;
            case 12:
                super.onAttach(context);
                initializeComponentContextForSettingFragment();
                inject();
                break;
            case 13:
                super.onAttach(context);
                initializeComponentContextForTermsPrivacyFragment();
                inject();
                break;
            case 14:
                super.onAttach(context);
                initializeComponentContextForFullAppListFragment();
                inject();
                break;
            case 15:
                super.onAttach(context);
                initializeComponentContextForShortAppListFragment();
                inject();
                break;
            case 16:
                super.onAttach(context);
                initializeComponentContextForConnectionTypeFragment();
                inject();
                break;
            case 17:
                super.onAttach(context);
                initializeComponentContextForReferralFragment();
                inject();
                break;
            case 18:
                super.onAttach(context);
                initializeComponentContextForSupportTabFragment();
                inject();
                break;
            case 19:
                super.onAttach(context);
                initializeComponentContextForSubscriptionAccountTabContainerFragment();
                inject();
                break;
            case 20:
                super.onAttach(context);
                initializeComponentContextForTutorialFragment();
                inject();
                break;
            // Catch-all for every classId outside 0 to 20. Because inject's default casts this to
            // TutorialPagerItemFragment, any other subclass arriving here with an unmapped id
            // fails with ClassCastException on attach.
            default:
                super.onAttach(context);
                initializeComponentContextForTutorialPagerItemFragment();
                inject();
                break;
        }
    }

    /**
     * Activity variant of attach. Before building the wrapper it checks that a wrapper left over
     * from an earlier attach belongs to the same activity, since the wrapper and the injected
     * state are kept for the instance's whole life and are not rebuilt for a new host.
     */
    @Override
    public final void onAttach(Activity activity) {
        // z starts true and is set false only in the single mismatch case checked in each branch,
        // so a first attach, where no wrapper exists yet, always passes the check.
        boolean z = true;
        // Same classId mapping as onAttach(Context); each branch repeats the check with its own
        // local copy of componentContext and then calls its screen's initializer.
        switch (classId) {
            case 0:
                // The base attach runs first, as in onAttach(Context), so the check and wrapper
                // logic below see the fragment after BaseFragment has handled the new activity.
                super.onAttach(activity);
                // Read once into a local so the null test and the findActivity call see the same
                // reference.
                ViewComponentManager$FragmentContextWrapper componentContext = this.componentContext;
                // Worked case: the first attach to activity A builds a wrapper over A's context;
                // if the same object is later attached to activity B, findActivity on that wrapper
                // yields A, A is not B, and z becomes false. Reattaching to A yields A again, so z
                // stays true.
                if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
                    z = false;
                }
                // ExceptionsKt.checkState receives the flag and a message saying the fragment was
                // attached to different contexts and should not be retained; the branch goes on to
                // the initializer only after this call returns.
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // After a passing check this is a no-op if a wrapper already exists, so a repeat
                // attach to the same activity keeps the original wrapper.
                initializeComponentContextForMainHostFragment();
                // On a repeat attach injected is already true, so nothing is looked up again; only
                // the first attach performs the injector cast.
                inject();
                break;
            // Cases 1 to 20 and default repeat case 0 exactly, differing only in the numbered
            // local name and the initializer they call.
            case 1:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext2 = this.componentContext;
                if (componentContext2 != null && FragmentComponentManager.findActivity(componentContext2) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForAccountFragment();
                inject();
                break;
            case 2:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext3 = this.componentContext;
                if (componentContext3 != null && FragmentComponentManager.findActivity(componentContext3) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForEnterCodeFromEmailFragment();
                inject();
                break;
            case 3:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext4 = this.componentContext;
                if (componentContext4 != null && FragmentComponentManager.findActivity(componentContext4) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForForgotPasswordFragment();
                inject();
                break;
            case 4:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext5 = this.componentContext;
                if (componentContext5 != null && FragmentComponentManager.findActivity(componentContext5) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForUpdatePasswordFragment();
                inject();
                break;
            case 5:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext6 = this.componentContext;
                if (componentContext6 != null && FragmentComponentManager.findActivity(componentContext6) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForHomeFragment();
                inject();
                break;
            case 6:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext7 = this.componentContext;
                if (componentContext7 != null && FragmentComponentManager.findActivity(componentContext7) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForLocationsFragment();
                inject();
                break;
            case 7:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext8 = this.componentContext;
                if (componentContext8 != null && FragmentComponentManager.findActivity(componentContext8) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForNewsThreadDetailsFragment();
                inject();
                break;
            case 8:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext9 = this.componentContext;
                if (componentContext9 != null && FragmentComponentManager.findActivity(componentContext9) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForNotificationsMainFragment();
                inject();
                break;
            case 9:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext10 = this.componentContext;
                if (componentContext10 != null && FragmentComponentManager.findActivity(componentContext10) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForNotificationsReadFragment();
                inject();
                break;
            case 10:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext11 = this.componentContext;
                if (componentContext11 != null && FragmentComponentManager.findActivity(componentContext11) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForPremiumExplanationFragment();
                inject();
                break;
            case 11:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext12 = this.componentContext;
                if (componentContext12 != null && FragmentComponentManager.findActivity(componentContext12) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForAboutFragment();
                inject();
                break;
            case 12:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext13 = this.componentContext;
                if (componentContext13 != null && FragmentComponentManager.findActivity(componentContext13) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForSettingFragment();
                inject();
                break;
            case 13:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext14 = this.componentContext;
                if (componentContext14 != null && FragmentComponentManager.findActivity(componentContext14) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForTermsPrivacyFragment();
                inject();
                break;
            case 14:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext15 = this.componentContext;
                if (componentContext15 != null && FragmentComponentManager.findActivity(componentContext15) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForFullAppListFragment();
                inject();
                break;
            case 15:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext16 = this.componentContext;
                if (componentContext16 != null && FragmentComponentManager.findActivity(componentContext16) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForShortAppListFragment();
                inject();
                break;
            case 16:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext17 = this.componentContext;
                if (componentContext17 != null && FragmentComponentManager.findActivity(componentContext17) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForConnectionTypeFragment();
                inject();
                break;
            case 17:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext18 = this.componentContext;
                if (componentContext18 != null && FragmentComponentManager.findActivity(componentContext18) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForReferralFragment();
                inject();
                break;
            case 18:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext19 = this.componentContext;
                if (componentContext19 != null && FragmentComponentManager.findActivity(componentContext19) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForSupportTabFragment();
                inject();
                break;
            case 19:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext20 = this.componentContext;
                if (componentContext20 != null && FragmentComponentManager.findActivity(componentContext20) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForSubscriptionAccountTabContainerFragment();
                inject();
                break;
            case 20:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext21 = this.componentContext;
                if (componentContext21 != null && FragmentComponentManager.findActivity(componentContext21) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForTutorialFragment();
                inject();
                break;
            // Any classId outside 0 to 20 runs this branch, which checks the context and then
            // takes the TutorialPagerItemFragment path.
            default:
                super.onAttach(activity);
                ViewComponentManager$FragmentContextWrapper componentContext22 = this.componentContext;
                if (componentContext22 != null && FragmentComponentManager.findActivity(componentContext22) != activity) {
                    z = false;
                }
                ExceptionsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContextForTutorialPagerItemFragment();
                inject();
                break;
        }
    }

    /**
     * Each subclass constructor supplies its classId here; the value is never changed afterwards,
     * so one instance stays on one branch of every switch for its whole life.
     */
    public Hilt_MainHostFragment(Function3 function3, int i) {
        // function3 is handed straight to BaseFragment; this class does not keep or call it.
        super(function3);
        // Fixed before any lifecycle method can run, because every override switches on it.
        this.classId = i;
        // A fresh lock per instance, so locking in one fragment never blocks another fragment.
        this.componentManagerLock = new Object();
        // Makes explicit that a new instance has not been injected; the first attach sets it.
        this.injected = false;
    }

    /**
     * Lazily creates the single FragmentComponentManager for this instance using double-checked
     * locking and returns it. Concurrent first callers all get the same object, and later callers
     * pay only a volatile read.
     */
    private final FragmentComponentManager componentManagerForMainHostFragment() {
        // Fast path without the lock: once the manager exists, callers return it immediately.
        if (this.componentManager == null) {
            // Serialises the creation so two threads that both saw null do not each build a
            // manager.
            synchronized (this.componentManagerLock) {
                // Second test inside the lock: a thread that waited here while another created the
                // manager must not overwrite it with a second one.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Non-null on every return, because the only path that leaves it null assigns it under the
        // lock first.
        return this.componentManager;
    }

    /**
     * Same body as the helper above. All helpers read and write the same componentManager field,
     * so the name chosen by the dispatcher does not separate state between screens.
     */
    private final FragmentComponentManager componentManagerForAccountFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical double-checked creation; used for classId 2.
     */
    private final FragmentComponentManager componentManagerForEnterCodeFromEmailFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForForgotPasswordFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForUpdatePasswordFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForHomeFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForLocationsFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForNewsThreadDetailsFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForNotificationsMainFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForNotificationsReadFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForPremiumExplanationFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used for classId 12 in componentManager(); it is declared before the About helper but
     * dispatched after it, so order of declaration here does not follow classId order.
     */
    private final FragmentComponentManager componentManagerForSettingFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForAboutFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForTermsPrivacyFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForFullAppListFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForShortAppListFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager componentManagerForConnectionTypeFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Last named helper, used for classId 17; classIds 18, 19, 20 and default inline the same
     * logic in componentManager() instead.
     */
    private final FragmentComponentManager componentManagerForReferralFragment() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns this fragment's FragmentComponentManager, creating it on the first call. Every
     * branch reaches the same field through the same double-checked pattern, so the result for a
     * given instance does not depend on which branch ran, only on whether a manager existed yet.
     */
    public final FragmentComponentManager componentManager() {
        // Cases 0 to 17 delegate to the named helpers, with 11 going to the About helper and 12 to
        // the Setting helper, which matches how the other switches map those two ids.
        switch (this.classId) {
            case 0:
                return componentManagerForMainHostFragment();
            case 1:
                return componentManagerForAccountFragment();
            case 2:
                return componentManagerForEnterCodeFromEmailFragment();
            case 3:
                return componentManagerForForgotPasswordFragment();
            case 4:
                return componentManagerForUpdatePasswordFragment();
            case 5:
                return componentManagerForHomeFragment();
            case 6:
                return componentManagerForLocationsFragment();
            case 7:
                return componentManagerForNewsThreadDetailsFragment();
            case 8:
                return componentManagerForNotificationsMainFragment();
            case 9:
                return componentManagerForNotificationsReadFragment();
            case 10:
                return componentManagerForPremiumExplanationFragment();
            case 11:
                return componentManagerForAboutFragment();
            case 12:
                return componentManagerForSettingFragment();
            case 13:
                return componentManagerForTermsPrivacyFragment();
            case 14:
                return componentManagerForFullAppListFragment();
            case 15:
                return componentManagerForShortAppListFragment();
            case 16:
                return componentManagerForConnectionTypeFragment();
            case 17:
                return componentManagerForReferralFragment();
            // From here the creation is written inline rather than through a helper; the behaviour
            // is the same as the helpers: check without the lock, lock, check again, create,
            // return.
            case 18:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 19:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 20:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            // Covers every classId outside 0 to 20 with the same lazy creation.
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds a new FragmentComponentManager over this fragment; all branches do the same. This
     * class calls it only under componentManagerLock after the null checks, so calling it from
     * anywhere else returns a fresh manager that is not stored in componentManager.
     */
    public final FragmentComponentManager createComponentManager() {
        // The switch does not change the result: every classId, including unmapped ones, gets a
        // FragmentComponentManager constructed with this.
        switch (this.classId) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            case 19:
                return new FragmentComponentManager(this);
            case 20:
                return new FragmentComponentManager(this);
            // Unmapped classIds also get a manager, so component lookup itself does not reject a
            // wrong id; that happens in inject's casts.
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Hilt calls this to reach the component that injects this fragment. It obtains the manager
     * through componentManager(), creating it on first use, and returns that manager's
     * generatedComponent result unchanged.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Every branch is the same call, so the component returned depends only on the instance's
        // manager, not on classId.
        switch (this.classId) {
            case 0:
                // inject reaches this line through generatedComponent(), so the manager is created
                // at the latest during the first attach.
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            case 8:
                return componentManager().generatedComponent();
            case 9:
                return componentManager().generatedComponent();
            case 10:
                return componentManager().generatedComponent();
            case 11:
                return componentManager().generatedComponent();
            case 12:
                return componentManager().generatedComponent();
            case 13:
                return componentManager().generatedComponent();
            case 14:
                return componentManager().generatedComponent();
            case 15:
                return componentManager().generatedComponent();
            case 16:
                return componentManager().generatedComponent();
            case 17:
                return componentManager().generatedComponent();
            case 18:
                return componentManager().generatedComponent();
            case 19:
                return componentManager().generatedComponent();
            case 20:
                return componentManager().generatedComponent();
            default:
                // Default covers classIds outside 0 to 20 with the same delegation.
                return componentManager().generatedComponent();
        }
    }

    /**
     * Returns the wrapper in place of the plain base context, so code that asks this fragment for
     * a context gets the one tied to this fragment. The base context is read through
     * super.getContext() to decide whether to answer at all, which also avoids calling this
     * override again.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // All branches share the same logic and differ only in the initializer name they call.
        switch (this.classId) {
            case 0:
                // Decision table: base context present gives the wrapper, built now if needed;
                // base context null with the flag false gives null; base context null with the
                // flag true gives the wrapper kept from earlier, because the flag is only ever
                // true after a wrapper was built.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Usually a no-op, because onAttach already built the wrapper; it matters when
                // getContext is called before any attach while the base context is already
                // non-null.
                initializeComponentContextForMainHostFragment();
                // Returns the stored wrapper, not super.getContext(), so once built it stays the
                // same object on every call.
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForAccountFragment();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForEnterCodeFromEmailFragment();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForForgotPasswordFragment();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForUpdatePasswordFragment();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForHomeFragment();
                return this.componentContext;
            case 6:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForLocationsFragment();
                return this.componentContext;
            case 7:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForNewsThreadDetailsFragment();
                return this.componentContext;
            case 8:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForNotificationsMainFragment();
                return this.componentContext;
            case 9:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForNotificationsReadFragment();
                return this.componentContext;
            case 10:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForPremiumExplanationFragment();
                return this.componentContext;
            case 11:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForAboutFragment();
                return this.componentContext;
            case 12:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForSettingFragment();
                return this.componentContext;
            case 13:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForTermsPrivacyFragment();
                return this.componentContext;
            case 14:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForFullAppListFragment();
                return this.componentContext;
            case 15:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForShortAppListFragment();
                return this.componentContext;
            case 16:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForConnectionTypeFragment();
                return this.componentContext;
            case 17:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForReferralFragment();
                return this.componentContext;
            case 18:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForSupportTabFragment();
                return this.componentContext;
            case 19:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForSubscriptionAccountTabContainerFragment();
                return this.componentContext;
            case 20:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForTutorialFragment();
                return this.componentContext;
            // Unmapped classIds take this path and still get the same null-or-wrapper answer.
            default:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initializeComponentContextForTutorialPagerItemFragment();
                return this.componentContext;
        }
    }

    /**
     * Supplies the ViewModel factory for this fragment by passing this fragment and the
     * superclass's default factory to RandomKt.getFragmentFactory and returning its result
     * unchanged.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // All branches make the same call; the superclass factory is read on every invocation
        // rather than cached here.
        switch (this.classId) {
            case 0:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                // Default covers classIds outside 0 to 20 with the same call.
                return RandomKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Builds componentContext once per instance; later calls return without doing anything. Both
     * the wrapper and the flag are taken from the base context at this one moment, so a fragment
     * that later gets a different base context keeps the first wrapper, which is why
     * onAttach(Activity) checks the activity before calling this.
     */
    public final void initializeComponentContextForMainHostFragment() {
        // Guard that makes the method idempotent; also keeps the flag and the wrapper consistent,
        // because both are only set together here.
        if (this.componentContext == null) {
            // Reads the base fragment's context through super so the call does not loop back into
            // the overriding getContext, which itself calls this method.
            Context context = super.getContext();
            // The wrapper combines the base context with this fragment; if this runs while the
            // base context is null, the wrapper is built over null and the guard above stops it
            // from ever being rebuilt.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Evaluated on the same base context that was just wrapped; getContext consults this
            // flag whenever the base context is null.
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the MainHostFragment initializer; the per-screen name only reflects the classId
     * branch that calls it.
     */
    public final void initializeComponentContextForAccountFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForEnterCodeFromEmailFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForForgotPasswordFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForUpdatePasswordFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForHomeFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForLocationsFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForNewsThreadDetailsFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForNotificationsMainFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForNotificationsReadFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForPremiumExplanationFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForAboutFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForSettingFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForTermsPrivacyFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForFullAppListFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForShortAppListFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForConnectionTypeFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForReferralFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForSupportTabFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForSubscriptionAccountTabContainerFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initializeComponentContextForTutorialFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again; used by the default branch of each switch, that is by every classId outside
     * 0 to 20.
     */
    public final void initializeComponentContextForTutorialPagerItemFragment() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = DurationKt.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Performs the one-time injector lookup for this fragment. Each branch casts the component
     * from generatedComponent() to the matching screen's injector type and casts this to that
     * screen's class, so the classId must match both the component and the concrete subclass.
     */
    public final void inject() {
        // Uses the same classId mapping as onAttach, so the screen that attached is the screen
        // that is injected.
        switch (this.classId) {
            case 0:
                // On every call after the first this check fails and the method returns at once,
                // which is what lets both onAttach overrides call inject without double work.
                if (!this.injected) {
                    // Set before the lookup, so the body runs at most once per instance even if a
                    // later line throws.
                    this.injected = true;
                    // Goes through generatedComponent(), which creates the component manager on
                    // first use; a component not implementing MainHostFragment_GeneratedInjector
                    // fails here with ClassCastException.
                    MainHostFragment_GeneratedInjector mainHostFragment_GeneratedInjector = (MainHostFragment_GeneratedInjector) generatedComponent();
                    // Checks that this instance really is a MainHostFragment; a subclass passing
                    // classId 0 by mistake fails here with ClassCastException.
                    MainHostFragment mainHostFragment = (MainHostFragment) this;
                    // Dereferences the injector, so a null component result fails at this line
                    // with a NullPointerException.
                    mainHostFragment_GeneratedInjector.getClass();
                    return;
                }
                // Reached when injected was already true; nothing is resolved or cast.
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AccountFragment_GeneratedInjector accountFragment_GeneratedInjector = (AccountFragment_GeneratedInjector) generatedComponent();
                    AccountFragment accountFragment = (AccountFragment) this;
                    accountFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    EnterCodeFromEmailFragment_GeneratedInjector enterCodeFromEmailFragment_GeneratedInjector = (EnterCodeFromEmailFragment_GeneratedInjector) generatedComponent();
                    EnterCodeFromEmailFragment enterCodeFromEmailFragment = (EnterCodeFromEmailFragment) this;
                    enterCodeFromEmailFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ForgotPasswordFragment_GeneratedInjector forgotPasswordFragment_GeneratedInjector = (ForgotPasswordFragment_GeneratedInjector) generatedComponent();
                    ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this;
                    forgotPasswordFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    UpdatePasswordFragment_GeneratedInjector updatePasswordFragment_GeneratedInjector = (UpdatePasswordFragment_GeneratedInjector) generatedComponent();
                    UpdatePasswordFragment updatePasswordFragment = (UpdatePasswordFragment) this;
                    updatePasswordFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    HomeFragment_GeneratedInjector homeFragment_GeneratedInjector = (HomeFragment_GeneratedInjector) generatedComponent();
                    HomeFragment homeFragment = (HomeFragment) this;
                    homeFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    LocationsFragment_GeneratedInjector locationsFragment_GeneratedInjector = (LocationsFragment_GeneratedInjector) generatedComponent();
                    LocationsFragment locationsFragment = (LocationsFragment) this;
                    locationsFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    NewsThreadDetailsFragment_GeneratedInjector newsThreadDetailsFragment_GeneratedInjector = (NewsThreadDetailsFragment_GeneratedInjector) generatedComponent();
                    NewsThreadDetailsFragment newsThreadDetailsFragment = (NewsThreadDetailsFragment) this;
                    newsThreadDetailsFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    NotificationsMainFragment_GeneratedInjector notificationsMainFragment_GeneratedInjector = (NotificationsMainFragment_GeneratedInjector) generatedComponent();
                    NotificationsMainFragment notificationsMainFragment = (NotificationsMainFragment) this;
                    notificationsMainFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    NotificationsReadFragment_GeneratedInjector notificationsReadFragment_GeneratedInjector = (NotificationsReadFragment_GeneratedInjector) generatedComponent();
                    NotificationsReadFragment notificationsReadFragment = (NotificationsReadFragment) this;
                    notificationsReadFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    PremiumExplanationFragment_GeneratedInjector premiumExplanationFragment_GeneratedInjector = (PremiumExplanationFragment_GeneratedInjector) generatedComponent();
                    PremiumExplanationFragment premiumExplanationFragment = (PremiumExplanationFragment) this;
                    premiumExplanationFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    AboutFragment_GeneratedInjector aboutFragment_GeneratedInjector = (AboutFragment_GeneratedInjector) generatedComponent();
                    AboutFragment aboutFragment = (AboutFragment) this;
                    aboutFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    SettingFragment_GeneratedInjector settingFragment_GeneratedInjector = (SettingFragment_GeneratedInjector) generatedComponent();
                    SettingFragment settingFragment = (SettingFragment) this;
                    settingFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    TermsPrivacyFragment_GeneratedInjector termsPrivacyFragment_GeneratedInjector = (TermsPrivacyFragment_GeneratedInjector) generatedComponent();
                    TermsPrivacyFragment termsPrivacyFragment = (TermsPrivacyFragment) this;
                    termsPrivacyFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    FullAppListFragment_GeneratedInjector fullAppListFragment_GeneratedInjector = (FullAppListFragment_GeneratedInjector) generatedComponent();
                    FullAppListFragment fullAppListFragment = (FullAppListFragment) this;
                    fullAppListFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    ShortAppListFragment_GeneratedInjector shortAppListFragment_GeneratedInjector = (ShortAppListFragment_GeneratedInjector) generatedComponent();
                    ShortAppListFragment shortAppListFragment = (ShortAppListFragment) this;
                    shortAppListFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    ConnectionTypeFragment_GeneratedInjector connectionTypeFragment_GeneratedInjector = (ConnectionTypeFragment_GeneratedInjector) generatedComponent();
                    ConnectionTypeFragment connectionTypeFragment = (ConnectionTypeFragment) this;
                    connectionTypeFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    ReferralFragment_GeneratedInjector referralFragment_GeneratedInjector = (ReferralFragment_GeneratedInjector) generatedComponent();
                    ReferralFragment referralFragment = (ReferralFragment) this;
                    referralFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    SupportTabFragment_GeneratedInjector supportTabFragment_GeneratedInjector = (SupportTabFragment_GeneratedInjector) generatedComponent();
                    SupportTabFragment supportTabFragment = (SupportTabFragment) this;
                    supportTabFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    SubscriptionAccountTabContainerFragment_GeneratedInjector subscriptionAccountTabContainerFragment_GeneratedInjector = (SubscriptionAccountTabContainerFragment_GeneratedInjector) generatedComponent();
                    SubscriptionAccountTabContainerFragment subscriptionAccountTabContainerFragment = (SubscriptionAccountTabContainerFragment) this;
                    subscriptionAccountTabContainerFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    TutorialFragment_GeneratedInjector tutorialFragment_GeneratedInjector = (TutorialFragment_GeneratedInjector) generatedComponent();
                    TutorialFragment tutorialFragment = (TutorialFragment) this;
                    tutorialFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
            // Any classId outside 0 to 20 expects a TutorialPagerItemFragment and its injector;
            // other subclasses reaching this branch fail at the casts below.
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Same lookup and cast as the numbered cases, against
                    // TutorialPagerItemFragment_GeneratedInjector.
                    TutorialPagerItemFragment_GeneratedInjector tutorialPagerItemFragment_GeneratedInjector = (TutorialPagerItemFragment_GeneratedInjector) generatedComponent();
                    TutorialPagerItemFragment tutorialPagerItemFragment = (TutorialPagerItemFragment) this;
                    tutorialPagerItemFragment_GeneratedInjector.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Builds the layout inflater by taking the superclass's inflater for this bundle and passing
     * it together with this fragment to b5$$ExternalSyntheticOutline0.m, returning that result as
     * is.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every branch makes the same call, so classId has no effect on the inflater returned.
        switch (this.classId) {
            case 0:
                // The superclass inflater is requested on each call with the given bundle, which
                // may be null; this method adds no check of its own.
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 1:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 2:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 3:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 4:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 5:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 6:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 7:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 8:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 9:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 10:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 11:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 12:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 13:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 14:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 15:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 16:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 17:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 18:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 19:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            case 20:
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
            default:
                // Default covers classIds outside 0 to 20 with the same call.
                return b5$$ExternalSyntheticOutline0.m(super.onGetLayoutInflater(bundle), this);
        }
    }
}
