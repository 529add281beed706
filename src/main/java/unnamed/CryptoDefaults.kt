/*
 * The IV XrayVpnService passes with the (hidden) key and salt when it decrypts its bundled config
 * assets. The real IV is in no file, like the key, so this is a zero IV of the AES block size; the
 * Encryption stand-in does not decrypt anyway.
 */
package unnamed

object CryptoDefaults {
    @JvmField
    val iv: ByteArray = ByteArray(16)
}
