/*
 * Holds the key size, in bytes, that parameterizes an AES-CMAC PRF. Instances come from
 * fromKeySize, which admits only 16 and 32; equality depends on the key size alone.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacPrfParameters
extends PrfParametersBase {
    public final int keySize;

    public AesCmacPrfParameters(int keySize) {
        this.keySize = keySize;
    }

    public static AesCmacPrfParameters fromKeySize(int keySize) {
        try {
            // Only 16 or 32 bytes are accepted. Any other size fails, and the message reports it
            // in bits; for example, 24 reports 192.
            if (keySize == 16 || keySize == 32) {
                return new AesCmacPrfParameters(keySize);
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", keySize * 8));
        } catch (Throwable thrown) {
            // The checked InvalidAlgorithmParameterException leaves through sneakyThrow, so
            // fromKeySize needs no throws clause and callers are not forced to catch it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType = object instanceof AesCmacPrfParameters;
        boolean result = false;
        if (!sameType) {
            return false;
        }
        boolean sameSize = ((AesCmacPrfParameters)object).keySize == this.keySize;
        if (sameSize) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed with the size, so the hash agrees with equals, which compares
        // keySize only.
        return Objects.hash(AesCmacPrfParameters.class, this.keySize);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AesCmac PRF Parameters (");
        return StringHelper.appendTail(this.keySize, "-byte key)", stringBuilder);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is rethrown
        // unchanged.
        throw (T) thrown;
    }
}
