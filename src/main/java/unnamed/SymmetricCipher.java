/*
 * Contract for a one-call cipher operation that transforms data under the given mode, surfacing
 * key, algorithm, padding and buffer exceptions.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface SymmetricCipher {
    byte[] doFinal(int mode, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
