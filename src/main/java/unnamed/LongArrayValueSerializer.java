/*
 * Serializes a LongArrayValue as a structure with one element, "value", written and read with
 * LongArraySerializer. The static block creates the only instance and its descriptor once.
 * deserialize reads element indices until the decoder reports the end, records in a bit mask which
 * elements it saw, and passes that mask to the LongArrayValue constructor.
 */
package unnamed;

public final class LongArrayValueSerializer implements GeneratedSerializer {
    public static final LongArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LongArrayValueSerializer instance = new LongArrayValueSerializer();
        INSTANCE = instance;
        // The count 1 matches the single element added on the next line; false there marks "value"
        // as not optional.
        PluginDescriptor d = new PluginDescriptor("androidx.savedstate.serialization.serializers.LongArrayValue", instance, 1);
        d.addElement("value", false);
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongArraySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // loop stays 1 until the decoder reports the end of the structure.
        int loop = 1;
        long[] longArr = null;
        int union = 0;
        while (loop != 0) {
            // decodeElementIndex returns -1 at the end of the structure, which ends the loop.
            int i = composite.decodeElementIndex(desc);
            if (i != -1) {
                if (i == 0) {
                    long[] tmp = longArr;
                    // The previous array is passed in, so a repeated index 0 is decoded with the
                    // earlier value available.
                    longArr = (long[]) composite.decodeSerializableElement(desc, 0, LongArraySerializer.INSTANCE, tmp);
                    // Bit 0 records that "value" was seen; if the input omits it, union stays 0
                    // and longArr stays null.
                    union |= 1;
                } else {
                    // Any index other than 0 or -1 goes to failUnknownIndex and yields a null
                    // result.
                    Unreachable.failUnknownIndex(i);
                    return null;
                }
            } else {
                loop = 0;
            }
        }
        // endStructure runs only after the end marker, once every element has been read.
        composite.endStructure(desc);
        return new LongArrayValue(longArr, union);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LongArrayValue value = (LongArrayValue) o;
        encoder.getClass();
        value.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        long[] tmp = value.value;
        // Encoding writes only element 0, so nothing checks the mask on this side.
        composite.encodeSerializableElement(desc, 0, LongArraySerializer.INSTANCE, tmp);
        composite.endStructure(desc);
    }
}
