/*
 * Lets Retrofit turn enum arguments into request strings, using each constant's JsonProperty value
 * when present and its toString otherwise; for other types it returns null so later converter
 * factories handle them.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumJecksonRetrofitConverterFactory: Converter.Factory() {

    private fun getSerializedNameValue(e: Enum<*>): String {
        return try {
            e.javaClass.getField(e.name).getAnnotation(JsonProperty::class.java).value
        } catch (ex: Exception) {
            // A constant without JsonProperty gets a null annotation, so reading its value throws
            // and lands here.
            e.toString()
        }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ) = when {
        type is Class<*> && type.isEnum -> Converter { value: Enum<*>? -> getSerializedNameValue(value!!) }
        else -> null
    }
}
