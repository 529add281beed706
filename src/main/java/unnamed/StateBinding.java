/*
 * Wraps a property reference as a one-argument setter. invoke passes its argument to state.set and
 * returns UnitResult, and both getters return that same reference.
 */
package unnamed;

public final class StateBinding extends BaseProperty implements PropertySetter {
	public final PropertyReference3 state;

	public StateBinding(PropertyReference3 propertyReference3) {
		this.state = propertyReference3;
	}

	@Override
	public final PropertyMetadata getProperty() {
		return state;
	}

	@Override
	public final Object invoke(Object obj) {
		state.set(obj);
		return UnitResult.INSTANCE;
	}

	@Override
	public final ReflectedProperty getPropertyRef() {
		return state;
	}
}
