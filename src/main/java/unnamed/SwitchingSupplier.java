/*
 * Produces a new object on each invoke, chosen by id: 0 wraps the scope in a ScopeStateView, and
 * any other id calls ContextStateUtils.create with the scope and its current state.
 */
package unnamed;

public final class SwitchingSupplier implements Producer {
    public final byte id;
    public final ScopeState scope;

    public SwitchingSupplier(ScopeState slice, byte id) {
        this.id = id;
        this.scope = slice;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        ScopeState slice = this.scope;
        switch (id) {
            case 0:
                return new ScopeStateView(slice);
            default:
                return ContextStateUtils.create(slice, slice.getState(), null);
        }
    }
}
