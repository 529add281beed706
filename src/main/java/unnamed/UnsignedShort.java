/*
 * Wraps a 16-bit value and treats it as unsigned when printing and ordering, while equality and
 * hashing use the raw bits.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Masking widens the value to the range 0..65535, so a stored (short) -1 prints as 65535.
        return String.valueOf(this.value & 65535);
    }

    @Override
    public int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnsignedShort)) {
            return false;
        } else {
            short otherValue = ((UnsignedShort) other).value;
            return this.value == otherValue;
        }
    }

    @Override
    public int compareTo(Object o) {
        short otherValue = ((UnsignedShort) o).value;
        // Both sides are masked first, so (short) -1 orders above 1, because the comparison is
        // 65535 against 1.
        return Intrinsics.compare(this.value & '\uffff', otherValue & '\uffff');
    }
}
