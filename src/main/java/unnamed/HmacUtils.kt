/*
 * Computes HMAC-SHA256 over a string's UTF-8 bytes, using a fixed 32-byte key parsed from hex. It
 * also turns a byte array into a short word of letters.
 */
package unnamed

import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacUtils {
    private const val HMAC_KEY = "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff"

    /**
     * Matches exactly 64 hex digits, which is the length that parses to 32 key bytes.
     */
    val hexKeyPattern = Regex("^[0-9a-fA-F]{64}$")

    fun hmacSha256(key: String): ByteArray {
        val mac: Mac = Mac.getInstance("HmacSHA256")
        // Byte i is parsed from hex characters 2i and 2i+1.
        val keyBytes = ByteArray(32) { Integer.parseInt(HMAC_KEY.substring(it * 2, it * 2 + 2), 16).toByte() }
        val secretKey: SecretKeySpec = SecretKeySpec(keyBytes, "HmacSHA256")
        mac.init(secretKey)
        val keyBytes2: ByteArray = key.toByteArray(StandardCharsets.UTF_8)
        return mac.doFinal(keyBytes2)
    }

    // Builds a short pronounceable word from the first seven bytes.
    fun toPronounceableString(bytes: ByteArray): String {
        val sb = StringBuilder()
        var index = 0
        for (i in 0 until 3) {
            // Masking gives 0..255 before the modulo, so negative bytes never give a negative
            // index; for example, byte -1 becomes 255 % 15 = 0, which is 'b'. The output has seven
            // letters, so fewer than seven input bytes throws.
            sb.append("bdfgjklmnprstvz"[(bytes[index++].toInt() and 0xFF) % 15])
            sb.append("aeiou"[(bytes[index++].toInt() and 0xFF) % 5])
            if (i == 2) {
                sb.append("bdgklmnprst"[(bytes[index++].toInt() and 0xFF) % 11])
            }
        }
        return sb.toString()
    }
}
