/*
 * Writes and reads TcpSettingsBean as a two-element structure, with header at index 0 and
 * acceptProxyProtocol at index 1, using internal kotlinx.serialization classes. The descriptor is
 * built once in init and shared by serialize, deserialize and childSerializers. So the addElement
 * order must match both the when branches and the array order. When writing, an element equal to
 * its default (HeaderBean() or null) is skipped unless the format asks for defaults. When reading,
 * the serializer records which elements appeared, so a missing header becomes HeaderBean().
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TcpSettingsBeanSerializer : GeneratedSerializer<TcpSettingsBean> {
    override val descriptor: SerialDescriptor

    init {
        // The 2 is the element count, and both elements are added as optional, so input may leave
        // out either one.
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean.TcpSettingsBean",this,2)
        pluginClass.addElement("header",true)
        pluginClass.addElement("acceptProxyProtocol",true)
        descriptor=pluginClass
    }

    override fun serialize(encoder: Encoder, value: TcpSettingsBean) {
        val encoder=encoder.beginStructure(descriptor)
        // The header is written when defaults are requested, or when it is not equal to a fresh
        // HeaderBean().
        val def = encoder.shouldEncodeElementDefault(descriptor, 0)
        val header= value.header
        if (def || header!= HeaderBean()){
            encoder.encodeSerializableElement(descriptor,0, HeaderBean.serializer(),header)
        }
        val def1 = encoder.shouldEncodeElementDefault(descriptor, 1)
        val accept= value.acceptProxyProtocol
        // A null acceptProxyProtocol counts as the default, so it is written as null only when
        // defaults are requested.
        if (def1 || accept!=null){
            encoder.encodeNullableSerializableElement(descriptor,1, BooleanSerializer,accept)
        }
        encoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TcpSettingsBean {
        val decoder:CompositeDecoder=decoder.beginStructure(descriptor)
        decoder.decodeSequentially()
        var header:HeaderBean?=null
        var acceptProxyProtocol:Boolean?=null
        // bit mask of the elements that were present in the input
        var seen:Int=0
        var loopout=true
        while (loopout){
            // Indices follow the addElement order, and DECODE_DONE ends the loop at the end of the
            // structure.
            when(val index=decoder.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE-> loopout=false
                0->{
                    // The current value is passed as previousValue, in case the key repeats.
                    header=decoder.decodeSerializableElement(descriptor,index,
                        HeaderBean.serializer(), header)
                    seen=seen or 0b1
                }
                1->{
                    acceptProxyProtocol=decoder.decodeNullableSerializableElement(descriptor,index, BooleanSerializer,
                        acceptProxyProtocol)
                    seen=seen or 0b10
                }
                else-> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // seen records which elements appeared: only header gives 0b01, both give 0b11, neither
        // gives 0. Without header the default HeaderBean() is used.
        return TcpSettingsBean(if ((seen and 0b1) != 0) header!! else HeaderBean(), acceptProxyProtocol)
    }

    /**
     * The order must match the element indices: header first, then the nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
       return arrayOf(HeaderBean.serializer(),BooleanSerializer.nullable)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

}
