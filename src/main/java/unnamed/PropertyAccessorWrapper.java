/*
 * Presents a setter descriptor as a three-argument function. getProperty and getCallable both
 * return the same owner. invoke forwards its arguments to the wrapper held lazily by the owner.
 */
package unnamed;

public final class PropertyAccessorWrapper extends AccessorBase implements TernaryFunction {
    public final SetterDescriptor owner;

    public PropertyAccessorWrapper(SetterDescriptor setterDescriptor) {
        this.owner = setterDescriptor;
    }

    @Override
    public final ReflectProperty getProperty() {
        return this.owner;
    }

    @Override
    public final ReflectCallable getCallable() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((PropertyAccessorWrapper) this.owner.setterLazy.getValue()).call(obj, obj2, obj3);
        return UnitValue.INSTANCE;
    }
}
