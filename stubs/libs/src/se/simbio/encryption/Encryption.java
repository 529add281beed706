/*
 * Stand-in for se.simbio.encryption.Encryption (com.github.simbiose:Encryption), a library not
 * served here. The assets it would open are hidden and their key is not in the sources, so it
 * opens nothing: decryptOrNull always gives null. Only the members the app calls are here.
 */
package se.simbio.encryption;

public class Encryption {

    private Encryption() {
    }

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    /** Gives null, as the library does for data it cannot decrypt. */
    public String decryptOrNull(String data) {
        return null;
    }
}
