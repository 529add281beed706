/*
 * A value type for an amount of remaining time paired with its RemainingTimeUnit. Equality,
 * hashing and text are all based on both fields.
 */
package unnamed;

import com.talrono.vpns.core.formatter.RemainingTimeUnit;

public final class RemainingTimeAmount {
    public final RemainingTimeUnit unit;
    public final long value;

    public RemainingTimeAmount(long value, RemainingTimeUnit remainingTimeUnit) {
        this.value = value;
        this.unit = remainingTimeUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemainingTimeAmount) {
                RemainingTimeAmount remainingTimeAmount = (RemainingTimeAmount) obj;
                // The units are compared by reference, so equal values with unit objects that are
                // different instances are not equal.
                if (this.value == remainingTimeAmount.value && this.unit == remainingTimeAmount.unit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With value 5 the hash is 5 * 31 = 155 plus the unit's hash. A null unit makes this throw
        // NullPointerException.
        int i = Long.hashCode(this.value) * 31;
        return this.unit.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "RemainingTimeAmount(value=" + this.value + ", unit=" + this.unit + ")";
    }
}
