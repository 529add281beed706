/*
 * Holds a singleton and a mask computed once when the class loads.
 */
package unnamed;

public final class FlagsHolder extends KindMaskBase {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    /**
     * For example, with a full mask of 0b1111 and excluded masks 0b0001 and 0b0100, mask is
     * 0b1010.
     */
    public static final int mask;

    static {
        KindMaskCompanion companion = KindMasks.Companion;
        companion.getClass();
        int fullMask = KindMasks.FULL_MASK;
        companion.getClass();
        int firstMask = KindMasks.FIRST_EXCLUDED_MASK;
        companion.getClass();
        // Full mask without the two excluded masks
        mask = ~(KindMasks.SECOND_EXCLUDED_MASK | firstMask) & fullMask;
    }
}
