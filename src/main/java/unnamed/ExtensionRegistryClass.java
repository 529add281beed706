/*
 * Looks up the shaded protobuf ExtensionRegistry class once, at class load.
 */
package unnamed;

public abstract class ExtensionRegistryClass {
    public static final Class EXTENSION_REGISTRY;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // Left null when that class is absent, so readers must null-check it.
            cls = null;
        }
        EXTENSION_REGISTRY = cls;
    }
}
