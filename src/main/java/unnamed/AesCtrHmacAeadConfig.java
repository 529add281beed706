/*
 * Builds, once when the class loads, the shared static descriptors for the AES-CTR-HMAC AEAD key
 * type: a binding from the key object class to its proto class, a type-URL descriptor marked as
 * symmetric key material, a templates object, a key manager and a FIPS compatibility flag.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;

public abstract class AesCtrHmacAeadConfig {
    public static final KeyClassBinding aesCtrHmacAeadParams;
    public static final KeyTypeDescriptor aesCtrHmacAeadKeyType;
    public static final AesCtrHmacAeadTemplates keyTemplates;
    public static final ProtoKeyManager keyManager;
    public static final TinkFipsUtil$AlgorithmFipsCompatibility fipsCompatibility;

    static {
        aesCtrHmacAeadParams = new KeyClassBinding(AesCtrHmacAeadKeyObject.class, AesCtrHmacAeadKeyProto.class, new SerializerFunction((byte)7));

        AesCtrHmacAeadParams.register();

        Class aesCtrHmacAeadKeyClass = AesCtrHmacAeadKeyProto.class;
        aesCtrHmacAeadKeyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", aesCtrHmacAeadKeyClass, KeyData$KeyMaterialType.SYMMETRIC);

        keyTemplates = new AesCtrHmacAeadTemplates();

        keyManager = new ProtoKeyManager((byte)1);

        // Under Tink's FIPS-only mode this key type can be used only when BoringCrypto is
        // available.
        fipsCompatibility = TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
