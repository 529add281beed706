/*
 * Serializes StringValue as a one-element structure whose only element, "value", is a required
 * string. The static descriptor is shared by both directions. deserialize records which elements
 * it saw in a bitmask and passes that mask to the StringValue constructor.
 */
package unnamed;

public final class StringValueSerializer implements GeneratedSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single addElement call; false marks "value" as not
        // optional.
        PluginGeneratedSerialDescriptor q = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.StringValue", INSTANCE, 1);
        q.addElement("value", false);
        descriptor = q;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() serves as a null check on the decoder.
        decoder.getClass();
        SerialDescriptor descriptor = StringValueSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int running = 1;
        // Bit 0 is set only when element 0 is decoded; input without "value" yields seen 0 and a
        // null value.
        int seen = 0;
        String value = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // Index 0 reads the string; any other non-terminal index goes to throwUnknownField.
            if (index != -1) {
                if (index == 0) {
                    value = composite.decodeStringElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                Unreachable.throwUnknownField(index);
                return null;
            }
            running = 0;
        }
        composite.endStructure(descriptor);
        return new StringValue(seen, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StringValue source = (StringValue) obj;
        encoder.getClass();
        source.getClass();
        SerialDescriptor descriptor = StringValueSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Writes element 0 unconditionally; there is no skipping of default values.
        out.encodeStringElement(descriptor, 0, source.value);
        out.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
