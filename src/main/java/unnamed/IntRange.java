/*
 * An inclusive integer range with value equality, in which all empty ranges are equal.
 */
package unnamed;

public final class IntRange extends IntProgressionBase {
    /**
     * First is above last, so this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Step is never compared, so ranges with the same ends but different steps are equal.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (this.first == intRange.first && this.last == intRange.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share the hash -1 to match equals; 5..3 and 1..0 both hash to -1.
            return -1;
        }
        // For example, 1..10 hashes to 31 + 10 = 41.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
