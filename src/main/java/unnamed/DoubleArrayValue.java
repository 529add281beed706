/*
 * Wraps a double array as a serializable value whose equality, hash and text come from the array's
 * contents. The int-and-array constructor is the deserialization path, and the single-argument
 * constructor is for direct use.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.DoubleArrayValue$Companion;

import java.util.Arrays;

@SerializableType
public final class DoubleArrayValue implements SerializedValue {
    public static final DoubleArrayValue$Companion Companion = new DoubleArrayValue$Companion();
    public final double[] values;

    /**
     * Bit 0 of the first argument marks whether the values field was present in the input. If that
     * bit is clear, throwMissingFields reports the gap against the serializer's descriptor, and
     * the throw null after it is not reached normally.
     */
    public DoubleArrayValue(int i, double[] array) {
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, DoubleArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.values = array;
    }

    public DoubleArrayValue(double[] values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleArrayValue)) {
            return false;
        }
        DoubleArrayValue that = (DoubleArrayValue) other;
        double[] value = this.values;
        double[] otherValue = that.values;
        // hashCode hashes the array contents, so this comparison must treat arrays with equal
        // contents as equal for the pair to stay consistent.
        return RuntimeChecks.areEqual(value, otherValue);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return "DoubleArrayValue(value=" + Arrays.toString(values) + ")";
    }
}
