/*
 * Holds the ChaCha20-Poly1305 registration constants: a parameters factory, a binding from
 * ChaChaKey to ConfigProvider, and a key type entry with a symmetric key material type.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData$KeyMaterialType;

public abstract class ChaCha20Poly1305Registry {
    public static final KeyParametersFactory PARAMETERS_FACTORY;
    /**
     * Static fields are initialised in textual order, so this binding is created before the static
     * block below runs.
     */
    public static final KeyPrimitiveBinding CHACHA_KEY_MANAGER = new KeyPrimitiveBinding(ChaChaKey.class, ConfigProvider.class, new ModeFunction((byte) 12));
    public static final KeyTypeEntry KEY_TYPE;

    static {
        PARAMETERS_FACTORY = new KeyParametersFactory((byte) 6);
        ChaChaKeyProto.defaultInstance();
        // The type URL string must match exactly, because this entry is looked up by that
        // identifier.
        KEY_TYPE = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ConfigProvider.class, KeyData$KeyMaterialType.SYMMETRIC);
    }
}
