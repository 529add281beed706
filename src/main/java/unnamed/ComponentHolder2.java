/*
 * Creates and caches one dependency component per holder object and picks how to build it from the
 * type byte set by the constructor: 0 for an application component owner, 1 for a fragment, 2 for
 * a TimerTickerTextView. generatedComponent builds the component lazily only once, using
 * double-checked locking on the volatile field and a private lock. Fragment components come from
 * an entry point on the fragment's host activity. View components come from the nearest enclosing
 * context that is itself a ComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.talrono.vpns.Hilt_SatoshiApp;
import com.talrono.vpns.ui.custom.timer.TimerTickerTextView;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ComponentHolder2 implements GeneratedComponentManager<Object> {
    public final Object holder;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a component fully built and
     * published by another thread.
     */
    public volatile Object component;
    public final Object lock;
    /**
     * Fixed by whichever constructor was used; any value other than 0 or 1 takes the view branch.
     */
    public final byte type;

    public ComponentHolder2(AppComponentOwner holder) {
        this.type = 0;
        this.lock = new Object();
        this.holder = holder;
    }

    public ComponentHolder2(TimerTickerTextView holder) {
        this.type = 2;
        this.lock = new Object();
        this.holder = holder;
    }

    // Strips context wrappers until an Activity or a non-wrapper context is reached.
    public static final Context unwrapContext(Context context) {
        // Activities are themselves ContextWrappers, so the Activity check stops the walk at the
        // first Activity instead of unwrapping past it.
        while (true) {
            if (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
                continue;
            }
            return context;
        }
    }

    public FragmentComponentImpl createFragmentComponent() {
        final Fragment fragment = (Fragment) this.holder;
        // getHost returns null while the fragment is not attached, so the component can only be
        // built after attachment.
        if (fragment.getHost() != null) {
            Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
            ViewModelFactory factory = (ViewModelFactory) EntryPoints.get(fragment.getHost(), FragmentComponentManager.FragmentComponentBuilderEntryPoint.class);
            return new FragmentComponentImpl(factory.appComponent, factory.retainedComponent, factory.self);
        } else {
            Preconditions.checkNotNull(null, "Hilt Fragments must be attached before creating the component.");
            return null;
        }
    }

    @Override
    public Object generatedComponent() {
        final Object lock;
        switch (type) {
            case 0:
                if (this.component == null) {
                    lock = this.lock;
                    synchronized (lock) {
                        // Checked again inside the lock because another thread may have built the
                        // component while this one waited.
                        if (this.component == null) {
                            AppServiceProvider provider = new AppServiceProvider((Hilt_SatoshiApp) ((AppComponentOwner) this.holder).contextHolder, (byte) 1);
                            ColorProfile profile = new ColorProfile();
                            this.component = new AppComponent(provider, profile);
                        }
                    }
                }

                return (AppComponent) this.component;
            case 1:
                if (this.component == null) {
                    lock = this.lock;
                    synchronized (lock) {
                        if (this.component == null) {
                            this.component = this.createFragmentComponent();
                        }

                        return this.component;
                    }
                } else {
                    return this.component;
                }
            case 2:
            default:
                if (this.component == null) {
                    lock = this.lock;
                    synchronized (lock) {
                        if (this.component == null) {
                            this.component = this.createViewComponent();
                        }

                        return this.component;
                    }
                } else {
                    return this.component;
                }
        }
    }

    public CallbackAdapter createViewComponent() {
        Context context;
        // Walks down the base contexts until one implements ComponentManager or a context is no
        // longer a wrapper.
        for (context = ((TimerTickerTextView) this.holder).getContext(); context instanceof ContextWrapper
                && !GeneratedComponentManager.class.isInstance(context); context = ((ContextWrapper) context).getBaseContext()) {
        }

        // Reaching the application itself means no fragment or activity context wraps the view.
        // The code reports a failed state check and clears the context, so the ComponentManager
        // test below cannot pass.
        if (context == Contexts.getApplication(context.getApplicationContext())) {
            Preconditions.checkState(false, "%s, Hilt view cannot be created using the application context. Use a Hilt Fragment or Activity context.", TimerTickerTextView.class);
            context = null;
        }

        if (context instanceof GeneratedComponentManager) {
            ViewModelFactory factory = (ViewModelFactory) EntryPoints.get(context, ViewComponentManager.ViewComponentBuilderEntryPoint.class);
            return new CallbackAdapter(factory.appComponent);
        } else {
            throw new IllegalStateException(String.valueOf(TimerTickerTextView.class) + ", Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.");
        }
    }

    public ComponentHolder2(Fragment fragment) {
        this.type = 1;
        this.lock = new Object();
        this.holder = fragment;
    }
}
