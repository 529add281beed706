/*
 * Writes RequiredUpdate as the plain string "Required" or "Up2Date" and reads it back; any other
 * text fails to decode.
 */
package unnamed

import com.talrono.vpns.core.network.update.RequiredUpdate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Maps the two RequiredUpdate values to fixed names and back. serialize picks the name with a when
 * over the value, and deserialize matches the decoded string against the same two names, so
 * encoding a value and then decoding it gives the same value.
 */
object RequiredUpdateSerializer : KSerializer<RequiredUpdate> {

    /**
     * A STRING primitive, so formats write a bare string rather than an object; the serial name is
     * the class's full name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.talrono.vpns.core.network.update.RequiredUpdate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: RequiredUpdate) {
        encoder.encodeString(
            when (value) {
                RequiredUpdate.Required -> "Required"
                RequiredUpdate.Up2Date -> "Up2Date"
            }
        )
    }

    /**
     * Matching is exact and case-sensitive: "required" throws.
     */
    override fun deserialize(decoder: Decoder): RequiredUpdate =
        when (val name = decoder.decodeString()) {
            "Required" -> RequiredUpdate.Required
            "Up2Date" -> RequiredUpdate.Up2Date
            else -> throw SerializationException("Unknown RequiredUpdate: $name")
        }
}
