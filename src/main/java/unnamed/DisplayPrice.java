/*
 * Value type pairing a formatted price string with an amount in micros; equality, hashing and
 * toString all use both fields.
 */
package unnamed;

public final class DisplayPrice {
    public final String formatted;
    public final long amountMicros;

    public DisplayPrice(String formatted, long amountMicros) {
        // A null formatted string is rejected here with NullPointerException.
        formatted.getClass();
        this.formatted = formatted;
        this.amountMicros = amountMicros;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayPrice)) {
            return false;
        }
        DisplayPrice price = (DisplayPrice)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formatted, price.formatted)) {
            return false;
        }
        return this.amountMicros == price.amountMicros;
    }

    @Override
    public final int hashCode() {
        int hash = this.formatted.hashCode();
        hash *= 31;
        // Combined as 31 * formatted.hashCode() + Long.hashCode(amountMicros): for "A" and 1 that
        // is 65 * 31 + 1 = 2016.
        return Long.hashCode(this.amountMicros) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DisplayPrice(formatted=");
        stringBuilder.append(this.formatted);
        stringBuilder.append(", amountMicros=");
        stringBuilder.append(this.amountMicros);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
