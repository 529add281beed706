/*
 * Zero-argument supplier that reads a lazily held owner on every call and returns either the
 * owner's view model store or its default creation extras, as chosen by the type byte.
 */
package unnamed;

public final class ViewModelStoreProvider implements q12 {
	public final byte type;
	public final i03 lazyOwner;

	public ViewModelStoreProvider(i03 lazy, byte b) {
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
				return ((StoreOwner) this.lazyOwner.getValue()).getViewModelStore();
			// Even types above 28 also reach this branch. An owner that is not an ExtrasOwner
			// yields ExtrasDefaults.EMPTY rather than null, so callers always get extras.
			default:
				StoreOwner value = (StoreOwner) this.lazyOwner.getValue();
				ExtrasOwner extrasOwner = value instanceof ExtrasOwner ? (ExtrasOwner) value : null;
				return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
		}
	}
}
