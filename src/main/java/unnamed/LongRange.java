/*
 * Closed range of longs stepping by 1, empty whenever first exceeds last.
 */
package unnamed;

public final class LongRange extends LongProgression {
    /**
     * 1..0 is empty because 1 > 0.
     */
    public static final LongRange EMPTY = new LongRange(1, 0);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // All empty ranges are equal whatever their bounds (for example, 5..3 equals 9..0),
            // and all of them hash to -1, which keeps hashCode consistent with equals.
            if (isEmpty() && ((LongRange) other).isEmpty()) {
                return true;
            }
            LongProgression longProgression = (LongRange) other;
            if (this.first == longProgression.first && this.last == longProgression.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..4 the hash is 31 * 2 + 4 = 66.
        return Long.hashCode(this.last) + (Long.hashCode(this.first) * 31);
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
