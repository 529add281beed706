/*
 * Supplies the pieces that view-model lookup needs. Kinds 0 to 2 return the hosting activity's
 * ViewModelStore, default creation extras and default factory, so a view model resolved through
 * them is shared with the activity. Any other kind returns the fragment itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import com.talrono.vpns.ui.fragment.account.AccountFragment;

public final class FragmentStoreProvider implements Function0 {
    public final byte kind;
    public final AccountFragment fragment;

    public FragmentStoreProvider(AccountFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                return this.fragment;
        }
    }
}
