/*
 * Serializes a saved-state list wrapper as a structure with one element, value, at index 0. Its
 * serializer is held lazily in SavedStateListValue. The static descriptor is built once at class
 * load and shared by serialize and deserialize. deserialize reads element indexes until -1 and
 * records in a bit mask whether value was present.
 */
package unnamed;

import java.util.List;

public final class SavedStateListValueSerializer implements GeneratedSerializer {
   public static final SavedStateListValueSerializer INSTANCE = new SavedStateListValueSerializer();
   private static final SavedStateDescriptor descriptor;

   @Override
   public final SavedStateDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Declares the serial name and one element named value. The count given is 1, matching that
      // single element.
      PluginDescriptor pluginDescriptor = new PluginDescriptor("androidx.savedstate.serialization.serializers.SavedStateListValue", INSTANCE, 1);
      pluginDescriptor.addElement("value", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(SerialDecoder decoder) {
      decoder.getClass();
      SavedStateDescriptor descriptor = SavedStateListValueSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = SavedStateListValue.lazySerializers;
      boolean decodeElement = true;
      // Bit 0 is set once value is read. flags ends as 1 when the input held the element and 0
      // when it held none, and both cases reach the constructor.
      int flags = 0;
      List data = null;

      while (decodeElement) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 marks the end of the structure's elements and stops the loop.
         if (index == -1) {
            decodeElement = false;
         } else {
            // Any index other than 0 is reported as an unknown field. The null return is reached
            // only if that report returns normally.
            if (index != 0) {
               SerializationErrors.unknownField(index);
               return null;
            }

            Lazy lazySerializer = serializers[0];
            DeserializationStrategy value = (DeserializationStrategy)lazySerializer.getValue();
            // The lazy serializer is resolved on first use. The previously decoded list, or null
            // on the first read, is passed in as the old value.
            data = (List)composite.decodeSerializableElement(descriptor, 0, value, data);
            flags |= 1;
         }
      }

      // Closes the structure opened by beginStructure; it runs only after the loop reaches -1.
      composite.endStructure(descriptor);
      return new SavedStateListValue(flags, data);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      SavedStateListValue listValue = (SavedStateListValue)value;
      encoder.getClass();
      listValue.getClass();
      SavedStateDescriptor descriptor = SavedStateListValueSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writes value at index 0 on every call, so the encoded form always contains the element.
      composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)SavedStateListValue.lazySerializers[0].getValue(), listValue.value);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The wrapper has no type parameters, so the shared empty array is returned.
      return Serializers.EMPTY_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns a new one-element array holding the element serializer, resolving the lazy value
      // on this call.
      return new KSerializer[]{(KSerializer)SavedStateListValue.lazySerializers[0].getValue()};
   }
}
