/*
 * Protobuf-lite message carrying a version (field 1), key parameters (field 2) and raw key bytes
 * (field 3). A default instance is registered with the base class at load time, and the runtime
 * reaches construction, builders and parsing through the ordinal dispatch in i. bitField0_ records
 * presence of params only.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class KeyEnvelope extends com.google.crypto.tink.shaded.protobuf.h {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created lazily and at most once by the double-checked block in i; volatile makes the
     * published parser visible to all threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyEnvelope DEFAULT_INSTANCE;
    static {
        KeyEnvelope keyEnvelope = new KeyEnvelope();
        DEFAULT_INSTANCE = keyEnvelope;
        com.google.crypto.tink.shaded.protobuf.h.v(KeyEnvelope.class, keyEnvelope);
    }
    /**
     * Bit 0 is set by setParams to mark params as present; no other setter touches it.
     */
    private int bitField0_;
    private ByteString keyValue_;
    private KeyParams params_;
    private int version_;

    public KeyEnvelope() {
        // Key bytes start as the shared ByteString.d constant, so getKeyValue does not return null
        // before a value is set.
        this.keyValue_ = ByteString.d;
    }

    public static KeyEnvelopeBuilder newBuilder() {
        return (KeyEnvelopeBuilder) KeyEnvelope.DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object i(GeneratedMessageLite$MethodToInvoke method) {
        MessageParser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(KeyEnvelope.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"bitField0_", "version_", "params_", "keyValue_"});
            case 3:
                return new KeyEnvelope();
            case 4:
                return new KeyEnvelopeBuilder(KeyEnvelope.DEFAULT_INSTANCE);
            case 5:
                return KeyEnvelope.DEFAULT_INSTANCE;
            case 6:
                parser = KeyEnvelope.PARSER;
                // Double-checked locking on the class: the unsynchronized read avoids locking once
                // the parser exists, and the re-read under the lock stops two threads from each
                // creating one.
                if (parser == null) {
                    Class<KeyEnvelope> clazz = KeyEnvelope.class;
                    synchronized (clazz) {
                        parser = KeyEnvelope.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            KeyEnvelope.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // When params were never set, this returns KeyParams' default instance, so callers never
        // receive null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final void setKeyValue(ByteString byteString) {
        // Unlike setParams, this leaves bitField0_ unchanged.
        this.keyValue_ = byteString;
    }

    public final void setParams(KeyParams params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }
}
