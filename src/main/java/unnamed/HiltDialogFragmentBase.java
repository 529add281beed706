/*
 * Supplies the shared dependency-injection plumbing for fourteen dialog subclasses, with the
 * variant byte fixing which dialog an instance is and which entry-point interface its attach step
 * casts to. On attach, BaseFragment attaches first, then a cached ContextWrapper wrapper is built from the
 * base context, and then, once per instance, the lazily built il holder is asked through j() for
 * the entry point. getContext returns that cached wrapper, onGetLayoutInflater clones the inflater
 * around a fresh gs5, and the view-model factory goes through fi5.W. This class creates the holder
 * and the wrapper at most once and never resets them.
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

import com.talrono.vpns.ui.dialog.AskQuestionDialogFragment;
import com.talrono.vpns.ui.dialog.ErrorDialog;
import com.talrono.vpns.ui.dialog.ForceUpdateDialog;
import com.talrono.vpns.ui.dialog.ReferralCodeDialogFragment;
import com.talrono.vpns.ui.dialog.TimeSyncDialog;
import com.talrono.vpns.ui.dialog.account.AskExitDeviceDialog;
import com.talrono.vpns.ui.dialog.account.DeviceLimitDialog;
import com.talrono.vpns.ui.dialog.info.InfoDialog;
import com.talrono.vpns.ui.dialog.info.WhatNewsDialog;
import com.talrono.vpns.ui.dialog.qr.QrCodeGenerateDialog;
import com.talrono.vpns.ui.dialog.subscription.CancelSubscriptionDialog;
import com.talrono.vpns.ui.dialog.tariff.ContinueAdvertiseTariffDialog;
import com.talrono.vpns.ui.dialog.tariff.SubscriptionExpiredTariffDialog;
import com.talrono.vpns.ui.dialog.tariff.UserBlockedTariffDialog;

// Shared Hilt base for the dialogs; the variant byte selects which dialog this instance is.
public abstract class HiltDialogFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Selects the dialog: 0 AskExitDeviceDialog, 1 AskQuestionDialogFragment, 2
     * CancelSubscriptionDialog, 3 ContinueAdvertiseTariffDialog, 4 DeviceLimitDialog, 5
     * ErrorDialog, 6 ForceUpdateDialog, 7 InfoDialog, 8 QrCodeGenerateDialog, 9
     * ReferralCodeDialogFragment, 10 SubscriptionExpiredTariffDialog, 11 TimeSyncDialog, 12
     * UserBlockedTariffDialog, and every other byte value, negatives included, WhatNewsDialog. It
     * must match the concrete subclass, because onAttach casts this to the variant's dialog type
     * and a mismatch throws ClassCastException.
     */
    public final byte variant;
    /**
     * Monitor that guards creation of componentHolder. It is final and set in the constructor, so
     * it is never null when a synchronized block enters it. Each instance has its own lock, so two
     * dialogs never contend for it.
     */
    public final Object componentLock;
    /**
     * Created at most once per instance by the double-checked blocks in j() and the lazyComponent
     * methods. It is volatile so that a thread which sees a non-null reference outside the lock
     * also sees the fully constructed il. Without volatile, the unsynchronized first check could
     * observe a half-initialised object.
     */
    public volatile ComponentHolder2 componentHolder;
    /**
     * Cached gs5, built from the base context by the first ensureComponent call and never replaced
     * in this class. It stays null until an attach, or a getContext call with a non-null base
     * context, runs an ensure method. getContext returns it, and onAttach(Activity) compares il.c
     * of it with the attaching activity.
     */
    public ContextWrapper componentManager;
    /**
     * Set to true just before the entry point is fetched in either onAttach overload, so the fetch
     * and the casts run at most once per instance even if the fragment attaches again. Because the
     * flag flips before j() is called, a failure inside j() or a cast is not retried on a later
     * attach.
     */
    public boolean injectionDone;
    /**
     * Holds oa6.B's result for the base context captured when componentManager was built.
     * getContext uses it as a fallback: once it is true, getContext keeps returning the cached
     * wrapper even after super.getContext() has become null.
     */
    public boolean contextReady;

    /**
     * Passes host straight to BaseFragment and records the variant. Both flags start false, and
     * the lock exists before any callback can reach the double-checked blocks; componentHolder and
     * componentManager stay null until first use.
     */
    public HiltDialogFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> host, byte b) {
        super(host);
        this.variant = b;
        this.contextReady = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    /**
     * Returns j() of the single il holder, creating that holder on first call with double-checked
     * locking; j() routes variant 3 here. All ten lazyComponent methods and the inline blocks in
     * j() share componentHolder, so whichever runs first creates the one holder the others reuse.
     */
    private final Object lazyComponentOne() {
        // The unlocked test skips synchronization on every call after the holder exists.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock because another thread may have assigned the holder
                // between the first test and acquiring componentLock; without this, two threads
                // that both saw null would each build an il.
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        // Reads the field again rather than a local copy, which gives the same result because
        // nothing shown ever sets it back to null.
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation as lazyComponentOne; j() reaches it for variant 4
     * (DeviceLimitDialog).
     */
    private final Object lazyComponentTwo() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 5
     * (ErrorDialog).
     */
    private final Object lazyComponentThree() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 6
     * (ForceUpdateDialog).
     */
    private final Object lazyComponentFour() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 7
     * (InfoDialog).
     */
    private final Object lazyComponentFive() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 8
     * (QrCodeGenerateDialog).
     */
    private final Object lazyComponentSix() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 9
     * (ReferralCodeDialogFragment).
     */
    private final Object lazyComponentSeven() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 10
     * (SubscriptionExpiredTariffDialog).
     */
    private final Object lazyComponentEight() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 11
     * (TimeSyncDialog).
     */
    private final Object lazyComponentNine() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Same double-checked creation on the shared holder; j() reaches it for variant 12
     * (UserBlockedTariffDialog).
     */
    private final Object lazyComponentTen() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Builds componentManager once from the base context and this fragment, and records oa6.B for
     * that same context in contextReady. Later calls do nothing because the field is already
     * non-null. getContext and both onAttach overloads use this method for variant 1
     * (AskQuestionDialogFragment).
     */
    public void ensureComponentOne() {
        if (this.componentManager == null) {
            // Uses super.getContext(), not this.getContext(). The override returns
            // componentManager itself and would call back into this method while the field is
            // still null, recursing without end.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only together with the wrapper's creation, so contextReady keeps the value
            // seen at that first build and always describes the same base context as
            // componentManager.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is reached for every variant outside 0 to 12, which is
     * the WhatNewsDialog path.
     */
    public void ensureComponentTwo() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 8 (QrCodeGenerateDialog).
     */
    public void ensureComponentThree() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 2 (CancelSubscriptionDialog).
     */
    public void ensureComponentFour() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 3 (ContinueAdvertiseTariffDialog).
     */
    public void ensureComponentFive() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 10
     * (SubscriptionExpiredTariffDialog).
     */
    public void ensureComponentSix() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 12 (UserBlockedTariffDialog).
     */
    public void ensureComponentSeven() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 5 (ErrorDialog).
     */
    public void ensureComponentEight() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 6 (ForceUpdateDialog).
     */
    public void ensureComponentNine() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 9 (ReferralCodeDialogFragment).
     */
    public void ensureComponentTen() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 11 (TimeSyncDialog).
     */
    public void ensureComponentEleven() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 0 (AskExitDeviceDialog).
     */
    public void ensureComponentTwelve() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 4 (DeviceLimitDialog).
     */
    public void ensureComponentThirteen() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentOne; it is used for variant 7 (InfoDialog).
     */
    public void ensureComponentFourteen() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the cached ContextWrapper wrapper in place of the base context. The method is final, so
     * subclass calls to getContext also get the wrapper. Every case runs the same check and
     * differs only in which identical ensure method builds the wrapper, the same one its onAttach
     * branch uses.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // Returns null only when the base fragment has no context and no wrapper was ever
                // marked ready. Before the first attach, super.getContext() is null and
                // contextReady is false, so null comes back and nothing is built. After attach,
                // the wrapper is built and returned. After a later detach, the old wrapper is
                // still returned if contextReady is true.
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                // For variant 0 this goes through ensureComponentTwelve, matching the
                // AskExitDeviceDialog branch of both onAttach overloads.
                ensureComponentTwelve();
                // Returns the wrapper built at an earlier attach, because the ensure method never
                // rebuilds it once set.
                return this.componentManager;
            case 1:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentOne();
                return this.componentManager;
            case 2:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentFour();
                return this.componentManager;
            case 3:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentFive();
                return this.componentManager;
            case 4:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentThirteen();
                return this.componentManager;
            case 5:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentEight();
                return this.componentManager;
            case 6:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentNine();
                return this.componentManager;
            case 7:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentFourteen();
                return this.componentManager;
            case 8:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentThree();
                return this.componentManager;
            case 9:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentTen();
                return this.componentManager;
            case 10:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentSix();
                return this.componentManager;
            case 11:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentEleven();
                return this.componentManager;
            case 12:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentSeven();
                return this.componentManager;
            // Any byte outside 0 to 12 lands here and uses ensureComponentTwo, matching the
            // WhatNewsDialog branch of onAttach.
            default:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureComponentTwo();
                return this.componentManager;
        }
    }

    /**
     * Hands this fragment and BaseFragment's default factory to fi5.W and returns whatever ys5
     * comes back. Every variant makes the identical call, so the variant has no effect here, and
     * the result is requested again on each call instead of being stored in a field.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns j() of the shared il holder, creating that holder on first use; onAttach casts this
     * return value to the variant's entry-point interface. Variants 0, 1, 2 and the default inline
     * the double-checked creation, while 3 to 12 call the lazyComponent methods, so the outcome
     * does not depend on which branch creates the holder.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                // Same double-checked creation as lazyComponentOne, written inline for variant 0;
                // cases 1, 2 and the default repeat it.
                if (this.componentHolder == null) {
                    synchronized (this.componentLock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                // Calls il's j() on every call; whether that result is reused or rebuilt is
                // decided inside il.
                return this.componentHolder.generatedComponent();
            case 1:
                if (this.componentHolder == null) {
                    synchronized (this.componentLock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                return this.componentHolder.generatedComponent();
            case 2:
                if (this.componentHolder == null) {
                    synchronized (this.componentLock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                return this.componentHolder.generatedComponent();
            // From here to case 12, each variant goes through its own lazyComponent method, which
            // locks and checks the same two fields.
            case 3:
                return lazyComponentOne();
            case 4:
                return lazyComponentTwo();
            case 5:
                return lazyComponentThree();
            case 6:
                return lazyComponentFour();
            case 7:
                return lazyComponentFive();
            case 8:
                return lazyComponentSix();
            case 9:
                return lazyComponentSeven();
            case 10:
                return lazyComponentEight();
            case 11:
                return lazyComponentNine();
            case 12:
                return lazyComponentTen();
            default:
                if (this.componentHolder == null) {
                    synchronized (this.componentLock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                return this.componentHolder.generatedComponent();
        }
    }

    /**
     * Lets views inflated for this dialog see a ContextWrapper as their context. The inflater from
     * BaseFragment is cloned with cloneInContext around a new ContextWrapper made from that inflater and this
     * fragment. Unlike getContext, which reuses componentManager, each call builds a fresh gs5,
     * and every variant runs the same two steps.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0:
                // The base inflater is fetched first because the ContextWrapper is built from it;
                // cloneInContext leaves this original unchanged and returns a copy bound to the
                // new context.
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater2 = super.onGetLayoutInflater(bundle);
                return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
            case 2:
                LayoutInflater inflater3 = super.onGetLayoutInflater(bundle);
                return inflater3.cloneInContext(FragmentComponentManager.createContextWrapper(inflater3, this));
            case 3:
                LayoutInflater inflater4 = super.onGetLayoutInflater(bundle);
                return inflater4.cloneInContext(FragmentComponentManager.createContextWrapper(inflater4, this));
            case 4:
                LayoutInflater inflater5 = super.onGetLayoutInflater(bundle);
                return inflater5.cloneInContext(FragmentComponentManager.createContextWrapper(inflater5, this));
            case 5:
                LayoutInflater inflater6 = super.onGetLayoutInflater(bundle);
                return inflater6.cloneInContext(FragmentComponentManager.createContextWrapper(inflater6, this));
            case 6:
                LayoutInflater inflater7 = super.onGetLayoutInflater(bundle);
                return inflater7.cloneInContext(FragmentComponentManager.createContextWrapper(inflater7, this));
            case 7:
                LayoutInflater inflater8 = super.onGetLayoutInflater(bundle);
                return inflater8.cloneInContext(FragmentComponentManager.createContextWrapper(inflater8, this));
            case 8:
                LayoutInflater inflater9 = super.onGetLayoutInflater(bundle);
                return inflater9.cloneInContext(FragmentComponentManager.createContextWrapper(inflater9, this));
            case 9:
                LayoutInflater inflater10 = super.onGetLayoutInflater(bundle);
                return inflater10.cloneInContext(FragmentComponentManager.createContextWrapper(inflater10, this));
            case 10:
                LayoutInflater inflater11 = super.onGetLayoutInflater(bundle);
                return inflater11.cloneInContext(FragmentComponentManager.createContextWrapper(inflater11, this));
            case 11:
                LayoutInflater inflater12 = super.onGetLayoutInflater(bundle);
                return inflater12.cloneInContext(FragmentComponentManager.createContextWrapper(inflater12, this));
            case 12:
                LayoutInflater inflater13 = super.onGetLayoutInflater(bundle);
                return inflater13.cloneInContext(FragmentComponentManager.createContextWrapper(inflater13, this));
            default:
                LayoutInflater inflater14 = super.onGetLayoutInflater(bundle);
                return inflater14.cloneInContext(FragmentComponentManager.createContextWrapper(inflater14, this));
        }
    }

    /**
     * Attach callback taking an Activity. After BaseFragment's own attach, it checks that any
     * existing wrapper belongs to this same activity, ensures the wrapper, then fetches the
     * variant's entry point once. The Context overload below does the same without the activity
     * check, and both share injectionDone, so only the first to run performs the fetch.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0:
                // Runs before the wrapper is built, so the ensure call reads the base context as
                // it stands after BaseFragment's attach.
                super.onAttach(activity);
                // Read before the ensure call, so on a first attach it is null and the check below
                // passes without looking at the activity.
                ContextWrapper fragmentContextWrapper = this.componentManager;
                // xa3.c gets true when no wrapper exists yet or when il.c of the existing wrapper
                // is the very same activity object, compared by reference rather than equals.
                // Re-attaching to a different activity passes false together with the
                // retained-fragment message.
                Preconditions.checkArgument(fragmentContextWrapper == null || ComponentHolder2.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Builds the wrapper only if the check above found none; an existing wrapper is
                // kept as it is.
                ensureComponentTwelve();
                // Keeps the fetch to one per instance across repeated attaches and across both
                // onAttach overloads.
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    // The object returned by j() must implement this variant's entry-point
                    // interface, or the cast throws ClassCastException.
                    AskExitDeviceEntryPoint askExitDeviceEntryPoint = (AskExitDeviceEntryPoint) generatedComponent();
                    // Throws ClassCastException unless the concrete subclass is
                    // AskExitDeviceDialog, which is what ties variant 0 to that class.
                    AskExitDeviceDialog askExitDeviceDialog = (AskExitDeviceDialog) this;
                    // Calling getClass() dereferences the entry point, so a null from j() fails
                    // here with NullPointerException.
                    askExitDeviceEntryPoint.getClass();
                    return;
                }
                return;
            case 1:
                // Variant 1 repeats the same sequence with ensureComponentOne and the AskQuestion
                // entry-point and dialog types; the cases that follow differ only in their ensure
                // method and types.
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper2 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper2 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentOne();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    AskQuestionEntryPoint askQuestionEntryPoint = (AskQuestionEntryPoint) generatedComponent();
                    AskQuestionDialogFragment askQuestionDialogFragment = (AskQuestionDialogFragment) this;
                    askQuestionEntryPoint.getClass();
                    return;
                }
                return;
            case 2:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper3 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper3 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentFour();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    CancelSubscriptionEntryPoint cancelSubscriptionEntryPoint = (CancelSubscriptionEntryPoint) generatedComponent();
                    CancelSubscriptionDialog cancelSubscriptionDialog = (CancelSubscriptionDialog) this;
                    cancelSubscriptionEntryPoint.getClass();
                    return;
                }
                return;
            case 3:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper4 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper4 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentFive();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ContinueAdvertiseEntryPoint continueAdvertiseEntryPoint = (ContinueAdvertiseEntryPoint) generatedComponent();
                    ContinueAdvertiseTariffDialog continueAdvertiseTariffDialog = (ContinueAdvertiseTariffDialog) this;
                    continueAdvertiseEntryPoint.getClass();
                    return;
                }
                return;
            case 4:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper5 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper5 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentThirteen();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    DeviceLimitEntryPoint deviceLimitEntryPoint = (DeviceLimitEntryPoint) generatedComponent();
                    DeviceLimitDialog deviceLimitDialog = (DeviceLimitDialog) this;
                    deviceLimitEntryPoint.getClass();
                    return;
                }
                return;
            case 5:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper6 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper6 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentEight();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ErrorDialogEntryPoint errorDialogEntryPoint = (ErrorDialogEntryPoint) generatedComponent();
                    ErrorDialog errorDialog = (ErrorDialog) this;
                    errorDialogEntryPoint.getClass();
                    return;
                }
                return;
            // Variant 6 requires the subclass to be ForceUpdateDialog and the object from j() to
            // be a ForceUpdateEntryPoint.
            case 6:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper7 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper7 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentNine();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ForceUpdateEntryPoint forceUpdateEntryPoint = (ForceUpdateEntryPoint) generatedComponent();
                    ForceUpdateDialog forceUpdateDialog = (ForceUpdateDialog) this;
                    forceUpdateEntryPoint.getClass();
                    return;
                }
                return;
            case 7:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper8 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper8 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentFourteen();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    InfoDialogEntryPoint infoDialogEntryPoint = (InfoDialogEntryPoint) generatedComponent();
                    InfoDialog infoDialog = (InfoDialog) this;
                    infoDialogEntryPoint.getClass();
                    return;
                }
                return;
            case 8:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper9 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper9 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentThree();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    QrCodeEntryPoint qrCodeEntryPoint = (QrCodeEntryPoint) generatedComponent();
                    QrCodeGenerateDialog qrCodeGenerateDialog = (QrCodeGenerateDialog) this;
                    qrCodeEntryPoint.getClass();
                    return;
                }
                return;
            case 9:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper10 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper10 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper10) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentTen();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ReferralCodeEntryPoint referralCodeEntryPoint = (ReferralCodeEntryPoint) generatedComponent();
                    ReferralCodeDialogFragment referralCodeDialogFragment = (ReferralCodeDialogFragment) this;
                    referralCodeEntryPoint.getClass();
                    return;
                }
                return;
            // Variant 10 pairs ensureComponentSix with the SubscriptionExpired types, the same
            // pairing getContext uses.
            case 10:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper11 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper11 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper11) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentSix();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    SubscriptionExpiredEntryPoint subscriptionExpiredEntryPoint = (SubscriptionExpiredEntryPoint) generatedComponent();
                    SubscriptionExpiredTariffDialog subscriptionExpiredTariffDialog = (SubscriptionExpiredTariffDialog) this;
                    subscriptionExpiredEntryPoint.getClass();
                    return;
                }
                return;
            case 11:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper12 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper12 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper12) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentEleven();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TimeSyncEntryPoint timeSyncEntryPoint = (TimeSyncEntryPoint) generatedComponent();
                    TimeSyncDialog timeSyncDialog = (TimeSyncDialog) this;
                    timeSyncEntryPoint.getClass();
                    return;
                }
                return;
            case 12:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper13 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper13 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper13) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentSeven();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    UserBlockedEntryPoint userBlockedEntryPoint = (UserBlockedEntryPoint) generatedComponent();
                    UserBlockedTariffDialog userBlockedTariffDialog = (UserBlockedTariffDialog) this;
                    userBlockedEntryPoint.getClass();
                    return;
                }
                return;
            // Every byte outside 0 to 12 reaches here, so a subclass built with any other byte
            // must be a WhatNewsDialog or the cast below throws.
            default:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper14 = this.componentManager;
                Preconditions.checkArgument(fragmentContextWrapper14 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper14) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentTwo();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    WhatNewsEntryPoint whatNewsEntryPoint = (WhatNewsEntryPoint) generatedComponent();
                    WhatNewsDialog whatNewsDialog = (WhatNewsDialog) this;
                    whatNewsEntryPoint.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Attach callback taking a Context. It follows the same order as the Activity version,
     * BaseFragment attach, then wrapper ensure, then the one-time entry-point fetch. It does not
     * compare an existing wrapper with the new context, so a wrapper from an earlier attach is
     * kept without any check.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                // Called before the ensure step for the same reason as in the Activity overload:
                // the wrapper is built from super.getContext().
                super.onAttach(context);
                ensureComponentTwelve();
                // If the Activity overload already ran its fetch, injectionDone is true and this
                // branch is skipped, and the reverse also holds.
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    AskExitDeviceEntryPoint askExitDeviceEntryPoint = (AskExitDeviceEntryPoint) generatedComponent();
                    // Throws ClassCastException unless the concrete subclass is
                    // AskExitDeviceDialog, the same tie between variant and class that the
                    // Activity overload enforces.
                    AskExitDeviceDialog askExitDeviceDialog = (AskExitDeviceDialog) this;
                    // A null entry point from j() fails here with NullPointerException, as in the
                    // Activity overload.
                    askExitDeviceEntryPoint.getClass();
                    return;
                }
                return;
            case 1:
                super.onAttach(context);
                ensureComponentOne();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    AskQuestionEntryPoint askQuestionEntryPoint = (AskQuestionEntryPoint) generatedComponent();
                    AskQuestionDialogFragment askQuestionDialogFragment = (AskQuestionDialogFragment) this;
                    askQuestionEntryPoint.getClass();
                    return;
                }
                return;
            case 2:
                super.onAttach(context);
                ensureComponentFour();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    CancelSubscriptionEntryPoint cancelSubscriptionEntryPoint = (CancelSubscriptionEntryPoint) generatedComponent();
                    CancelSubscriptionDialog cancelSubscriptionDialog = (CancelSubscriptionDialog) this;
                    cancelSubscriptionEntryPoint.getClass();
                    return;
                }
                return;
            case 3:
                super.onAttach(context);
                ensureComponentFive();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ContinueAdvertiseEntryPoint continueAdvertiseEntryPoint = (ContinueAdvertiseEntryPoint) generatedComponent();
                    ContinueAdvertiseTariffDialog continueAdvertiseTariffDialog = (ContinueAdvertiseTariffDialog) this;
                    continueAdvertiseEntryPoint.getClass();
                    return;
                }
                return;
            case 4:
                super.onAttach(context);
                ensureComponentThirteen();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    DeviceLimitEntryPoint deviceLimitEntryPoint = (DeviceLimitEntryPoint) generatedComponent();
                    DeviceLimitDialog deviceLimitDialog = (DeviceLimitDialog) this;
                    deviceLimitEntryPoint.getClass();
                    return;
                }
                return;
            case 5:
                super.onAttach(context);
                ensureComponentEight();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ErrorDialogEntryPoint errorDialogEntryPoint = (ErrorDialogEntryPoint) generatedComponent();
                    ErrorDialog errorDialog = (ErrorDialog) this;
                    errorDialogEntryPoint.getClass();
                    return;
                }
                return;
            case 6:
                super.onAttach(context);
                ensureComponentNine();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ForceUpdateEntryPoint forceUpdateEntryPoint = (ForceUpdateEntryPoint) generatedComponent();
                    ForceUpdateDialog forceUpdateDialog = (ForceUpdateDialog) this;
                    forceUpdateEntryPoint.getClass();
                    return;
                }
                return;
            case 7:
                super.onAttach(context);
                ensureComponentFourteen();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    InfoDialogEntryPoint infoDialogEntryPoint = (InfoDialogEntryPoint) generatedComponent();
                    InfoDialog infoDialog = (InfoDialog) this;
                    infoDialogEntryPoint.getClass();
                    return;
                }
                return;
            case 8:
                super.onAttach(context);
                ensureComponentThree();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    QrCodeEntryPoint qrCodeEntryPoint = (QrCodeEntryPoint) generatedComponent();
                    QrCodeGenerateDialog qrCodeGenerateDialog = (QrCodeGenerateDialog) this;
                    qrCodeEntryPoint.getClass();
                    return;
                }
                return;
            case 9:
                super.onAttach(context);
                ensureComponentTen();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ReferralCodeEntryPoint referralCodeEntryPoint = (ReferralCodeEntryPoint) generatedComponent();
                    ReferralCodeDialogFragment referralCodeDialogFragment = (ReferralCodeDialogFragment) this;
                    referralCodeEntryPoint.getClass();
                    return;
                }
                return;
            case 10:
                super.onAttach(context);
                ensureComponentSix();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    SubscriptionExpiredEntryPoint subscriptionExpiredEntryPoint = (SubscriptionExpiredEntryPoint) generatedComponent();
                    SubscriptionExpiredTariffDialog subscriptionExpiredTariffDialog = (SubscriptionExpiredTariffDialog) this;
                    subscriptionExpiredEntryPoint.getClass();
                    return;
                }
                return;
            case 11:
                super.onAttach(context);
                ensureComponentEleven();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TimeSyncEntryPoint timeSyncEntryPoint = (TimeSyncEntryPoint) generatedComponent();
                    TimeSyncDialog timeSyncDialog = (TimeSyncDialog) this;
                    timeSyncEntryPoint.getClass();
                    return;
                }
                return;
            case 12:
                super.onAttach(context);
                ensureComponentSeven();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    UserBlockedEntryPoint userBlockedEntryPoint = (UserBlockedEntryPoint) generatedComponent();
                    UserBlockedTariffDialog userBlockedTariffDialog = (UserBlockedTariffDialog) this;
                    userBlockedEntryPoint.getClass();
                    return;
                }
                return;
            // Reached for every byte outside 0 to 12; it uses ensureComponentTwo and requires a
            // WhatNewsDialog subclass with a WhatNewsEntryPoint from j().
            default:
                super.onAttach(context);
                ensureComponentTwo();
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    WhatNewsEntryPoint whatNewsEntryPoint = (WhatNewsEntryPoint) generatedComponent();
                    WhatNewsDialog whatNewsDialog = (WhatNewsDialog) this;
                    whatNewsEntryPoint.getClass();
                    return;
                }
                return;
        }
    }
}
