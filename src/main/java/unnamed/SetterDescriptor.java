/*
 * Mutable property implementation whose setter object is built lazily on first getSetter call.
 * Both copy methods create a new instance with the same descriptor but a different container and
 * info, and each copy gets its own lazy setter.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class SetterDescriptor extends AbstractPropertyImpl implements MutableProperty {
    /**
     * PUBLICATION mode allows concurrent first calls to each run the initializer, but every caller
     * gets the first value published.
     */
    public final Lazy setterLazy = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new ProxyFunction(this, (byte) 0));

    public SetterDescriptor(PropertyContainer vt, PropertyDescriptor descriptor, PropertyInfo it) {
        super(vt, descriptor, it);
        vt.getClass();
        it.getClass();
    }

    @Override
    public final AbstractPropertyImpl copyInstance(PropertyContainer vt, PropertyInfo it) {
        vt.getClass();
        it.getClass();
        return new SetterDescriptor(vt, descriptor(), it);
    }

    @Override
    public final PropertySetter getSetter() {
        return (PropertyAccessorWrapper) setterLazy.getValue();
    }

    @Override
    public final CopyableProperty copyAs(PropertyContainer vt, PropertyInfo it) {
        vt.getClass();
        it.getClass();
        return new SetterDescriptor(vt, descriptor(), it);
    }
}
