/*
 * Builds, once per class load, a lookup table from PrimitiveType ordinals to small case numbers.
 * Code can then switch on a primitive type through plain ints. BOOLEAN through DOUBLE get the
 * numbers 1 to 8 in declaration order. Any ordinal left unset reads as 0, which matches none of
 * them.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class PrimitiveTypeMapping {
    // Maps PrimitiveType ordinals to switch case numbers.
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType;

    static {
        // The array is sized to however many constants the enum has at run time, and every slot
        // starts at 0.
        int[] cases = new int[PrimitiveType.values().length];
        try {
            // Each entry is filled in its own try block. If a constant is missing at run time and
            // throws NoSuchFieldError, only that entry is skipped: its slot stays 0, and the other
            // entries are still set.
            cases[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType = cases;
    }
}
