package unnamed;

/**
 * A minimal builder over a shaded protobuf message used by Tink. getDefaultInstanceForType returns
 * the base class's defaultInstance, and clone hands off to the base class's cloneBuilder.
 */
public final class ProtoMessageBuilder2 extends TinkMessageBuilderBase implements DefaultInstanceSource {
    public ProtoMessageBuilder2(final com.google.crypto.tink.shaded.protobuf.h instance) {
        super(instance);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.h getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
