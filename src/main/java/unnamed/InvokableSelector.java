/*
 * No-argument function bound to one target. It returns yads.i31.a(target) when kind is 0 and
 * yads.i31.b(target) for every other kind.
 */
package unnamed;

public final class InvokableSelector
implements NoArgFunction {
    public final byte kind;
    public final yads.i31 target;

    public InvokableSelector(yads.i31 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return yads.i31.a(this.target);
            default:
                return yads.i31.b(this.target);
        }
    }
}
