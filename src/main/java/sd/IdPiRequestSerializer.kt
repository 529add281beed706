/*
 * Serializer for IdPiRequest, which has no properties: it is written as an empty object, and any
 * fields met when reading are skipped.
 */
package sd

import com.talrono.vpns.core.entity.request.IdPiRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object IdPiRequestSerializer : KSerializer<IdPiRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.talrono.vpns.core.entity.request.IdPiRequest")

    override fun deserialize(decoder: Decoder): IdPiRequest = decoder.decodeStructure(descriptor) {
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
        }
        IdPiRequest()
    }

    override fun serialize(encoder: Encoder, value: IdPiRequest) {
        encoder.encodeStructure(descriptor) {}
    }
}
