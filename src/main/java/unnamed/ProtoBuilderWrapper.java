/*
 * Concrete builder over a shaded Tink protobuf message h. clone returns the result of copyBuilder,
 * and getDefaultInstanceForType returns the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoBuilderWrapper extends AbstractProtoBuilder implements MessageOrBuilder {
    public ProtoBuilderWrapper(com.google.crypto.tink.shaded.protobuf.h message) {
        super(message);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.h getDefaultInstanceForType() {
        return defaultInstance;
    }
}
