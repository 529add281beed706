/*
 * Serializer for the connect-mode string of a server (e.g. "reality", "shadowsocks"). A mode is
 * read through fromValue, which puts it in the same form as AppPreferences.selectedProtocol, since
 * a server's mode and the selected protocol stand in for each other when connecting.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ConnectModes : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("unnamed.ConnectModes", PrimitiveKind.STRING)

    /**
     * Lower-cases the mode; "SHADOW_SOCKS" and "shadow_socks" both become "shadowsocks".
     */
    fun fromValue(value: String): String =
        value.lowercase(Locale.ROOT).replace("shadow_socks", "shadowsocks")

    override fun deserialize(decoder: Decoder): String = fromValue(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
