/*
 * Wraps a shaded Tink protobuf default instance through v32. clone delegates to j_3, and
 * getDefaultInstanceForType returns field c.
 */
package unnamed;

public final class ProtoMessageWrapper extends v32 implements eg3 {
    public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.h defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return j_3();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.h getDefaultInstanceForType() {
        return this.c;
    }
}
