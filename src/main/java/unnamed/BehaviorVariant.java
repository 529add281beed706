/*
 * Three shared instances pick how computeTarget resolves a key. ZERO asks the context's resolver
 * for the start target and TWO for the end target. ONE throws UnsupportedOperationException, so it
 * suits only places where computeTarget is never reached.
 */
package unnamed;

public final class BehaviorVariant extends ViewUtils {
    public static final BehaviorVariant ZERO;
    public static final BehaviorVariant ONE;
    public static final BehaviorVariant TWO;

    public final byte variant;

    static {
        byte b = 0;
        ZERO = new BehaviorVariant(b);
        ONE = new BehaviorVariant((byte) 1);
        TWO = new BehaviorVariant((byte) 2);
    }

    public BehaviorVariant(byte b) {
        super();
        this.variant = b;
    }

    @Override
    public final TargetSpec computeTarget(TargetContext context, TargetKey key) {
        switch (variant) {
            case 0:
                return context.resolver.resolveStart(key);
            case 1:
                throw new UnsupportedOperationException("Should not be called");
            default:
                return context.resolver.resolveEnd(key);
        }
    }
}
