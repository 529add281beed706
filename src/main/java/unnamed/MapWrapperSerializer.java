/*
 * Converts a MapWrapper to and from a string-keyed map. Both directions delegate to a map
 * serializer built on each call from the string serializer and the element serializer. The decoder
 * or encoder is checked with CounterFactory before it is used.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements ValueSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final MapWrapperDescriptor DESCRIPTOR = MapWrapperDescriptor.INSTANCE;

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        CounterFactory.verifyDecoder(decoder);
        // The decoded map is wrapped in a new MapWrapper, so each call returns a fresh instance.
        return new MapWrapper((Map) ViewModelFactories.mapSerializer(StringSerializers.INSTANCE, ElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        MapWrapper value = (MapWrapper) obj;
        CounterFactory.verifyEncoder(encoder);
        ViewModelFactories.mapSerializer(StringSerializers.INSTANCE, ElementSerializer.INSTANCE).serialize(encoder, value);
    }
}
