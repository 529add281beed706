/*
 * Lazily produces a value from a jx2 source by calling one of four static jx2 functions, chosen by
 * the kind byte.
 */
package unnamed;

public final class YadsValueSupplier implements Function0 {
    public final byte kind;
    public final yads.jx2 source;

    public YadsValueSupplier(yads.jx2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        yads.jx2 source = this.source;
        // Kinds 0, 1 and 2 call b, a and c. Any other value, including negatives, falls through to
        // d.
        switch (kind) {
            case 0:
                return yads.jx2.b(source);
            case 1:
                return yads.jx2.a(source);
            case 2:
                return yads.jx2.c(source);
            default:
                return yads.jx2.d(source);
        }
    }
}
