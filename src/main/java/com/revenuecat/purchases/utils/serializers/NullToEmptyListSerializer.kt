/*
 * Deserializes JSON lists so that an explicit null becomes an empty list. Any other element,
 * including an ordinary array, passes to the wrapped list serializer unchanged.
 */
package com.revenuecat.purchases.utils.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonTransformingSerializer

internal class NullToEmptyListSerializer<T>(elementSerializer: KSerializer<T>) :
    JsonTransformingSerializer<List<T>>(ListSerializer(elementSerializer)) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return if (element == JsonNull) JsonArray(listOf()) else element
    }
}
