/*
 * Reads and writes JsonPrimitive values through the JSON-specific decoder and encoder, under a
 * STRING-kind descriptor named kotlinx.serialization.json.JsonPrimitive. Reading accepts any
 * decoded element that is a JsonPrimitive and rejects objects and arrays. Writing splits the value
 * into the null case and the literal case and hands each to its own serializer.
 */
package unnamed;

import kotlinx.serialization.json.JsonDecodingException;

public final class JsonPrimitiveSerializer implements KSerializer {
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
   public static final BuiltSerialDescriptor descriptor;

   static {
      descriptor = DeviceFlags.createDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING, new SerialDescriptor[0]);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonDecoder jsonDecoder = CounterFactory.asJsonDecoder(decoder);
      JsonElement element = jsonDecoder.decodeJsonElement();
      if (element instanceof JsonPrimitive) {
         return (JsonPrimitive)element;
      } else {
         StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
         String message = UiHelper.appendClassName(SerialFormats.INSTANCE, element.getClass(), builder);
         String input;
         // The offending element's text is attached to the error only when prettyPrint is on;
         // otherwise the message carries just the element's class name.
         if (jsonDecoder.json().getConfiguration().prettyPrint) {
            input = CameraXLogger.truncate(element.toString(), -1).toString();
         } else {
            input = null;
         }

         throw new JsonDecodingException(CameraXLogger.buildMessage(-1, message, null, null, input));
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonPrimitive primitive = (JsonPrimitive)value;
      CounterFactory.asJsonEncoder(encoder);
      if (primitive instanceof JsonNull) {
         encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
      } else {
         // Every primitive that is not JsonNull is cast to JsonLiteral, so any other JsonPrimitive
         // class fails here with a ClassCastException.
         encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral)primitive);
      }
   }
}
