/*
 * Wraps a ys1 target with a selector byte so a later no-argument call can run one of its static
 * factory methods on that target.
 */
package unnamed;

/** Calls one of the factory methods of {@code yads.ys1}, chosen by {@link #kind}. */
public final class YadsInvoker implements NoArgFunction {
    public final yads.ys1 target;
    public final byte kind;

    public YadsInvoker(yads.ys1 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        yads.ys1 source = this.target;
        // Kind 0 picks c and 1 picks b; any other value, negative ones included, falls through to
        // a.
        switch (b) {
            case 0:
                return yads.ys1.c(source);
            case 1:
                return yads.ys1.b(source);
            default:
                return yads.ys1.a(source);
        }
    }
}
