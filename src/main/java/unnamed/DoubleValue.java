/*
 * Serializable wrapper around one double, with equality and hashing that follow Double semantics.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.DoubleValue$Companion;

@SerializableClass
public final class DoubleValue implements SerializedValue {
	public static final DoubleValue$Companion Companion = new DoubleValue$Companion();
	public final double value;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DoubleValue)) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
		return Double.compare(this.value, ((DoubleValue) other).value) == 0;
	}

	@Override
	public final int hashCode() {
		long doubleToLongBits = Double.doubleToLongBits(this.value);
		// Folds the 64 bits into 32 with the same formula as Double.hashCode, so values equal by
		// compare hash the same.
		return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
	}

	/**
	 * Deserialization constructor where bit 0 of mask i marks value as present: mask 1 stores d,
	 * while mask 0 goes to re0.throwMissingField.
	 */
	public DoubleValue(int i, double d) {
		if (1 != (i & 1)) {
			re0.throwMissingField(i, 1, DoubleValueSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.value = d;
	}

	public DoubleValue(double d) {
		this.value = d;
	}

	@Override
	public final String toString() {
		return "DoubleValue(value=" + this.value + ')';
	}
}
