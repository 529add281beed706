/*
 * Fragment base for three dialogs. It lazily wraps the host context in a FragmentContextWrapper
 * and lazily builds a ComponentHolder2 that supplies the generated component. The casts in
 * onAttach tie kind 0 to AddDnsServerBottomDialog, kind 1 to InfoBottomSheetDialog and any other
 * value to SubscriptionDialogFragment, so a subclass passing the wrong kind fails with
 * ClassCastException on first attach. The branches of each switch differ only in those casts and
 * in which identically bodied ensure method they call. The wrapper is built from
 * super.getContext(), so getContext hands it out only once a host context exists.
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

import com.talrono.vpns.ui.dialog.info.InfoBottomSheetDialog;
import com.talrono.vpns.ui.dialog.settings.dns.AddDnsServerBottomDialog;
import com.talrono.vpns.ui.dialog.subscription.SubscriptionDialogFragment;

public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once by the first ensure call and reused afterwards. getContext returns it, and
     * onAttach(Activity) checks each new activity against it.
     */
    public ContextWrapper fragmentComponentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
     * to other threads.
     */
    public volatile ComponentHolder2 activityComponentManager;
    public final byte kind;
    /**
     * Set from ContextStateUtils.isHiltContext on the host context when the wrapper is made. While
     * true, getContext keeps returning the wrapper even after the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards only the first creation of activityComponentManager.
     */
    public final Object lock;
    /**
     * Limits the component lookup in onAttach to the first attach, even if onAttach runs again.
     */
    public boolean setupDone;

    public HiltFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> fragmentHost, byte b) {
        super(fragmentHost);
        this.kind = b;
        this.disableGetContextFix = false;
        this.lock = new Object();
        this.setupDone = false;
    }

    /**
     * Builds the wrapper only when none exists, so the first context is kept for the fragment's
     * lifetime, and disableGetContextFix is fixed at that same moment.
     */
    public void ensureComponentManagerV0() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManagerV0; the default kind calls it.
     */
    public void ensureComponentManagerV1() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again; kind 1 calls this one.
     */
    public void ensureComponentManagerV2() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (this.kind) {
            case 0:
                // Returns null only when there is no host context and the flag is off, for example
                // before the first attach. The flag can only be true once a wrapper exists, so
                // this path never builds a wrapper around a null context.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                ensureComponentManagerV0();
                return this.fragmentComponentManager;
            case 1:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                ensureComponentManagerV2();
                return this.fragmentComponentManager;
            default:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                ensureComponentManagerV1();
                return this.fragmentComponentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // All three branches wrap the inherited factory the same way, through
                // ViewModelFactories.createDefaultFactory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                // Double-checked locking: the unlocked read skips the lock once the holder exists,
                // and the second read under the lock stops two racing threads from each building
                // one. getComponent is still called on every invocation.
                if (this.activityComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                return this.activityComponentManager.generatedComponent();
            case 1:
                if (this.activityComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                return this.activityComponentManager.generatedComponent();
            default:
                if (this.activityComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new ComponentHolder2((androidx.fragment.app.Fragment) this);
                        }
                    }
                }
                return this.activityComponentManager.generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.kind) {
            case 0:
                // super.onAttach runs first so the host context exists before the wrapper is built
                // from it.
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper = this.fragmentComponentManager;
                // True when no wrapper exists yet or the wrapper unwraps to this same activity. A
                // later attach to a different activity passes false, with the message, to
                // checkArgument.
                boolean sameContext = fragmentContextWrapper == null || ComponentHolder2.unwrapContext(fragmentContextWrapper) == activity;
                Preconditions.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerV0();
                // On first attach only, generatedComponent() is called, and its result and this
                // object are cast to the kind-specific types. getClass() throws
                // NullPointerException if the component is null.
                if (!this.setupDone) {
                    this.setupDone = true;
                    AddDnsServerBottomDialogComponent addDnsServerBottomDialogComponent = (AddDnsServerBottomDialogComponent) generatedComponent();
                    AddDnsServerBottomDialog addDnsServerBottomDialog = (AddDnsServerBottomDialog) this;
                    addDnsServerBottomDialogComponent.getClass();
                    break;
                }
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper2 = this.fragmentComponentManager;
                boolean sameContext2 = fragmentContextWrapper2 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper2) == activity;
                Preconditions.checkArgument(sameContext2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerV2();
                if (!this.setupDone) {
                    this.setupDone = true;
                    InfoBottomSheetDialogComponent infoBottomSheetDialogComponent = (InfoBottomSheetDialogComponent) generatedComponent();
                    InfoBottomSheetDialog infoBottomSheetDialog = (InfoBottomSheetDialog) this;
                    infoBottomSheetDialogComponent.getClass();
                    break;
                }
                break;
            default:
                super.onAttach(activity);
                ContextWrapper fragmentContextWrapper3 = this.fragmentComponentManager;
                boolean sameContext3 = fragmentContextWrapper3 == null || ComponentHolder2.unwrapContext(fragmentContextWrapper3) == activity;
                Preconditions.checkArgument(sameContext3, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerV1();
                if (!this.setupDone) {
                    this.setupDone = true;
                    SubscriptionDialogFragmentComponent subscriptionDialogFragmentComponent = (SubscriptionDialogFragmentComponent) generatedComponent();
                    SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment) this;
                    subscriptionDialogFragmentComponent.getClass();
                    break;
                }
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.kind) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // Each call clones the inflater with a fresh ContextWrapper built from
                // that inflater, separate from the cached fragmentComponentManager, so inflated
                // views see a wrapped context.
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
            default:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater3, this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.kind) {
            case 0:
                // Same as the Activity overload, except that no same-activity check is made.
                super.onAttach(context);
                ensureComponentManagerV0();
                if (!this.setupDone) {
                    this.setupDone = true;
                    AddDnsServerBottomDialogComponent addDnsServerBottomDialogComponent = (AddDnsServerBottomDialogComponent) generatedComponent();
                    AddDnsServerBottomDialog addDnsServerBottomDialog = (AddDnsServerBottomDialog) this;
                    addDnsServerBottomDialogComponent.getClass();
                    break;
                }
                break;
            case 1:
                super.onAttach(context);
                ensureComponentManagerV2();
                if (!this.setupDone) {
                    this.setupDone = true;
                    InfoBottomSheetDialogComponent infoBottomSheetDialogComponent = (InfoBottomSheetDialogComponent) generatedComponent();
                    InfoBottomSheetDialog infoBottomSheetDialog = (InfoBottomSheetDialog) this;
                    infoBottomSheetDialogComponent.getClass();
                    break;
                }
                break;
            default:
                super.onAttach(context);
                ensureComponentManagerV1();
                if (!this.setupDone) {
                    this.setupDone = true;
                    SubscriptionDialogFragmentComponent subscriptionDialogFragmentComponent = (SubscriptionDialogFragmentComponent) generatedComponent();
                    SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment) this;
                    subscriptionDialogFragmentComponent.getClass();
                    break;
                }
                break;
        }
    }
}
