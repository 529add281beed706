/*
 * Stand-in for se.simbio.encryption.Encryption (com.github.simbiose:Encryption), because that
 * library is only on JitPack and is not served here. It holds the members the app calls: getDefault
 * and the decrypt side. It does the real work with the JDK's crypto on the settings the library
 * documents for getDefault: the text is Base64 (android.util.Base64.DEFAULT) of AES/CBC/PKCS5Padding
 * ciphertext under the given IV; the 128-bit AES key comes from PBKDF2WithHmacSHA1 (one iteration,
 * UTF-8 salt) over the SHA-1 digest of the key.
 */
package se.simbio.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    private static final int KEY_LENGTH = 128;
    private static final int ITERATION_COUNT = 1;
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";

    private final String key;
    private final String salt;
    private final byte[] iv;

    private Encryption(String key, String salt, byte[] iv) {
        this.key = key;
        this.salt = salt;
        this.iv = iv.clone();
    }

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption(key, salt, iv);
    }

    /** Gives null for null data; throws when the data cannot be decoded or decrypted. */
    public String decrypt(String data) throws GeneralSecurityException {
        if (data == null) {
            return null;
        }
        byte[] cipherBytes;
        try {
            cipherBytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("data is not Base64", e);
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(iv));
        return new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
    }

    /** As decrypt, with null in place of any failure. */
    public String decryptOrNull(String data) {
        try {
            return decrypt(data);
        } catch (Exception e) {
            return null;
        }
    }

    private SecretKeySpec secretKey() throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
        char[] password = Base64.encodeToString(digest, Base64.NO_WRAP).toCharArray();
        PBEKeySpec spec = new PBEKeySpec(password, salt.getBytes(StandardCharsets.UTF_8), ITERATION_COUNT, KEY_LENGTH);
        byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(keyBytes, "AES");
    }
}
