/*
 * A concrete protobuf message builder bound to one default message; clone returns a builder copy,
 * and the default instance comes from the superclass.
 */
package unnamed;

public final class ProtoBuilderImpl extends MessageBuilder implements ProtoInstanceSource {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.h getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilderImpl(com.google.crypto.tink.shaded.protobuf.h defaultMessage) {
        super(defaultMessage);
    }
}
