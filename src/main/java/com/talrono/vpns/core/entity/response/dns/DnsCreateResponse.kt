/*
 * Models a reply shaped as a bare list of DNS entries, with no wrapper. Its serializer reads and
 * writes that list (the generated one of a class would expect a JSON object).
 */
package com.talrono.vpns.core.entity.response.dns

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = DnsCreateResponse.ListAsResponse::class)
class DnsCreateResponse : ArrayList<DnsItem>() {

    object ListAsResponse : KSerializer<DnsCreateResponse> {
        private val list = ListSerializer(DnsItem.serializer())
        override val descriptor = list.descriptor
        override fun serialize(encoder: Encoder, value: DnsCreateResponse) = list.serialize(encoder, value)
        override fun deserialize(decoder: Decoder) = DnsCreateResponse().apply { addAll(list.deserialize(decoder)) }
    }
}
