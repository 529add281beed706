/*
 * Supplies objects from the fragment's host activity, as chosen by kind: 0 the ViewModel store, 1
 * the default creation extras, 2 the default provider factory. Any other kind returns the fragment
 * itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment;

public final class ActivityViewModelSupplier2 implements Function0 {
    public final byte kind;
    public final NewsThreadDetailsFragment fragment;

    public ActivityViewModelSupplier2(NewsThreadDetailsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Object invoke() {
        byte kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so kinds 0 to 2 must only be invoked while it is attached.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                // The getClass calls are null checks: a null result throws NullPointerException
                // instead of being returned.
                viewModelStore.getClass();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                return defaultViewModelCreationExtras;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                defaultViewModelProviderFactory.getClass();
                return defaultViewModelProviderFactory;
            default:
                return fragment;
        }
    }
}
