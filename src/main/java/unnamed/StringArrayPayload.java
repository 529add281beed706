/*
 * Serializable holder for a String array, with a deserializer-facing constructor that checks a
 * field-presence mask and a direct constructor. Hashing and toString use the array contents
 * through Arrays.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.StringArrayValue$Companion;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class StringArrayPayload
implements SerializableValue {
    public static final StringArrayValue$Companion Companion = new StringArrayValue$Companion();
    public static final Lazy[] childSerializers = new Lazy[]{kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory((byte) 21))};
    public final String[] values;

    public StringArrayPayload(int seenFields, String[] values) {
        // Bit 0 of seenFields marks values as present: masks 1 or 3 are accepted, while 0 or 2 go
        // to throwMissingFields with required mask 1.
        if (1 == (seenFields & 1)) {
            this.values = values;
            return;
        }
        CheckResult.throwMissingFields(seenFields, 1, StringArrayPayloadSerializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingFields returns; throwing null raises NullPointerException,
        // so the object is never built without values.
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringArrayPayload)) {
            return false;
        }
        String[] otherValues = ((StringArrayPayload)other).values;
        return HttpFlagsUtil.equalsNullable(this.values, otherValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("StringArrayValue(value=");
        String text = Arrays.toString(this.values);
        return BuilderHelper.appendStringChar(stringBuilder, text, ')');
    }

    public StringArrayPayload(String[] values) {
        this.values = values;
    }
}
