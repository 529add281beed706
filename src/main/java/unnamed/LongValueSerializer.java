/*
 * Reads and writes a LongValue as a structure with one long element named "value", using a single
 * descriptor built once in the static initializer. Serializing writes element 0 from the object's
 * value field. Deserializing asks the decoder for element indices until it reports the end, then
 * builds a LongValue from a presence mask and the decoded long.
 */
package unnamed;

public final class LongValueSerializer implements GeneratedSerializer {

    public static final LongValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        long value = 0;
        // Bit 0 records that element 0 was read; if the input has no element, the mask stays 0 and
        // the long stays 0.
        int seenMask = 0;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = composite.decodeLongElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                // The descriptor has only element 0, so any other index goes to the error helper.
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new LongValue(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LongValue longValue = (LongValue) obj;
        encoder.getClass();
        longValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeLongElement(serialDescriptor, 0, longValue.value);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        // The instance is created first because the descriptor constructor takes this serializer
        // as an argument.
        LongValueSerializer longValueSerializer = new LongValueSerializer();
        INSTANCE = longValueSerializer;
        // The descriptor declares one element; addElement then names it and marks it as not
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.LongValue", longValueSerializer, 1);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }
}
