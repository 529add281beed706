/*
 * Holds an encrypted topic payload together with its key identifier and encapsulated key. Equality
 * and hashing use the contents of the byte arrays rather than the array objects, and the readable
 * form formats both byte arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncryptedTopic that)) return false;

        // Arrays are compared element by element, so two instances built from separate arrays with
        // equal bytes are equal; the fields are final but the arrays themselves stay mutable.
        return Arrays.equals(this.encryptedTopic, that.encryptedTopic)
                && this.keyIdentifier.contentEquals(that.keyIdentifier)
                && Arrays.equals(this.encapsulatedKey, that.encapsulatedKey);
    }

    @Override
    public int hashCode() {
        // Hashes the array contents to match equals, so equal instances always produce the same
        // hash.
        return Objects.hash(Arrays.hashCode(encryptedTopic), keyIdentifier, Arrays.hashCode(encapsulatedKey));
    }

    @Override
    public String toString() {
        return "EncryptedTopic { "
                + "EncryptedTopic=" + StringUtils.formatBytes(encryptedTopic)
                + ", KeyIdentifier=" + keyIdentifier
                + ", EncapsulatedKey=" + StringUtils.formatBytes(encapsulatedKey)
                + " }";
    }
}
