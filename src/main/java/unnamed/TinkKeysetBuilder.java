/*
 * Builds a Tink protobuf message of type h from a given message. clone returns a copy of the
 * builder, and the default instance comes from the base builder.
 */
package unnamed;

public final class TinkKeysetBuilder extends LiteBuilder implements LiteMessageOrBuilder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.h getDefaultInstanceForType() {
        return defaultInstance;
    }

    public TinkKeysetBuilder(com.google.crypto.tink.shaded.protobuf.h message) {
        super(message);
    }
}
