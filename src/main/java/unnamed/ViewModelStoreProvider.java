/*
 * Zero-argument supplier that reads a lazily held owner on every call and returns either the
 * owner's view model store or its default creation extras, as chosen by the type byte.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
	public final byte type;
	public final Lazy lazyOwner;

	public ViewModelStoreProvider(Lazy lazy, byte b) {
		this.type = b;
		this.lazyOwner = lazy;
	}

	@Override
	public final Object invoke() {
		switch (this.type) {
			// Even ids return the owner's store, all others its default creation extras
			case 0:
			case 2:
			case 4:
			case 6:
			case 8:
			case 10:
			case 12:
			case 14:
			case 16:
			case 18:
			case 20:
			case 22:
			case 24:
			case 26:
			case 28:
				return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
			// Even types above 28 also reach this branch. An owner that is not a HasDefaultViewModelProviderFactory
			// yields CreationExtras.Empty.INSTANCE rather than null, so callers always get extras.
			default:
				ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyOwner.getValue();
				HasDefaultViewModelProviderFactory extrasOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
				return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
		}
	}
}
