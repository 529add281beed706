/*
 * Routes view model creation by class: classes found in lookup are built by the default factory
 * over the given source, and all others go to fallback.
 */
package unnamed;

public final class CompositeViewModelFactory implements ViewModelProviderFactory {

    public static final ExtrasKey FACTORY = new ExtrasKey((byte) 0);

    public final ViewModelLookup lookup;

    public final ViewModelProviderFactory fallback;

    public final ViewModelCreatorFactory defaultFactory;

    public CompositeViewModelFactory(ViewModelLookup lookup, ViewModelProviderFactory fallback, ViewModelSource source) {
        this.lookup = lookup;
        this.fallback = fallback;
        this.defaultFactory = new ViewModelCreatorFactory(source, (byte) 1);
    }

    @Override
    public final ViewModelInstance create(Class modelClass, ModelExtras extras) {
        return this.lookup.containsKey(modelClass) ? this.defaultFactory.create(modelClass, extras) : this.fallback.create(modelClass, extras);
    }

    @Override
    public final ViewModelInstance create(Class modelClass) {
        // For a class in lookup, the overload without extras is not supported, so Unreachable.fail
        // reports an error; the null return is reached only if that call returns.
        if (!this.lookup.containsKey(modelClass)) {
            return this.fallback.create(modelClass);
        } else {
            Unreachable.fail("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            return null;
        }
    }
}
