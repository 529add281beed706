/*
 * A protobuf-lite message holding a key's version (field 1) and its raw key bytes (field 3). A
 * single default instance is created and registered when the class loads, and builders, parsing
 * and the parser all go through it. The protobuf runtime calls i with a method selector, and i
 * answers with the parser, the default instance, a builder, a new instance, the field layout or a
 * constant.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyMessage extends com.google.crypto.tink.shaded.protobuf.h {
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * It is volatile so that the double-checked creation in i hands a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;

    static {
        com.google.crypto.tink.shaded.protobuf.h.v(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public KeyMessage() {
        this.keyValue_ = ByteString.d;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder)KeyMessage.DEFAULT_INSTANCE.h();
    }

    public static KeyMessage parseFrom(final ByteString byteString, final ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        return (KeyMessage)com.google.crypto.tink.shaded.protobuf.h.s(KeyMessage.DEFAULT_INSTANCE, byteString, extensionLookup);
    }

    public static MessageParser parser() {
        return KeyMessage.DEFAULT_INSTANCE.l();
    }

    public final void setKeyValue(final ByteString keyValue_) {
        this.keyValue_ = keyValue_;
    }

    @Override
    public final Object i(final GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke.ordinal()) {
            case 6: {
                MessageParser parser;
                // The parser is created at most once. The unlocked read skips the lock once the
                // parser exists, and the second read under the class lock stops two threads that
                // both saw null from each creating one.
                if ((parser = KeyMessage.PARSER) == null) {
                    synchronized (KeyMessage.class) {
                        parser = KeyMessage.PARSER;
                        if (parser == null) {
                            parser = (KeyMessage.PARSER = new DefaultMessageParser());
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return KeyMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new KeyMessageBuilder(KeyMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new KeyMessage();
            }
            case 2: {
                // The field names are listed in field-number order, version_ before keyValue_, and
                // must match the private field names.
                return new MessageFieldInfo(KeyMessage.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
