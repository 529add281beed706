/*
 * The IV SatoshiXConfigTester hands to Encryption.getDefault for its bundled config assets. The
 * real bytes are not in the sources (the assets are hidden), so it is empty.
 */
package unnamed

object MathUtils {
    @JvmField
    val KEY_BYTES: ByteArray = ByteArray(0)
}
