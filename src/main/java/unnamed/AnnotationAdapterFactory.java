/*
 * Builds JSON value adapters for types whose raw class carries JsonAdapterSpec. The class named by
 * the annotation is instantiated through the constructor holder. A ValueAdapter instance is used
 * directly, and a ValueAdapterFactory is asked for an adapter. A serializer or deserializer is
 * wrapped in a TreeAdapter, and any other class throws IllegalArgumentException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AnnotationAdapterFactory implements ValueAdapterFactory {
   public static final PlaceholderFactory defaultFactory;
   public static final PlaceholderFactory nullSafeFactory;
   public final ViewModelHolder constructorConstructor;
   /**
    * Maps a raw class to the factory used for its class-level annotation, so concurrent lookups
    * share one factory per type.
    */
   public final ConcurrentHashMap adapterCache;

   static {
      defaultFactory = new PlaceholderFactory(0);
      nullSafeFactory = new PlaceholderFactory(0);
   }

   public AnnotationAdapterFactory(ViewModelHolder constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
      this.adapterCache = new ConcurrentHashMap();
   }

   @Override
   public final ValueAdapter create(JsonMapper gson, TypeRef type) {
      JsonAdapterSpec annotation = (JsonAdapterSpec)type.getRawType().getAnnotation(JsonAdapterSpec.class);
      // Returns null for unannotated types so that other factories can handle them.
      return annotation == null ? null : this.createAdapter(this.constructorConstructor, gson, type, annotation, true);
   }

   public final ValueAdapter createAdapter(ViewModelHolder constructors, JsonMapper gson, TypeRef type, JsonAdapterSpec annotation, boolean isClassAnnotation) {
      Object instance = constructors.constructorFor(TypeRef.get(annotation.value()), true).construct();
      boolean nullSafe = annotation.nullSafe();
      ValueAdapter adapter;
      if (instance instanceof ValueAdapter) {
         adapter = (ValueAdapter)instance;
      } else if (instance instanceof ValueAdapterFactory) {
         ValueAdapterFactory factory = (ValueAdapterFactory)instance;
         if (isClassAnnotation) {
            Class rawType = type.getRawType();
            // putIfAbsent means that when two threads race, both use whichever factory was stored
            // first; field-level uses never touch the cache.
            ValueAdapterFactory existing = (ValueAdapterFactory)this.adapterCache.putIfAbsent(rawType, factory);
            if (existing != null) {
               factory = existing;
            }
         }

         adapter = factory.create(gson, type);
      } else {
         boolean isSerializer = instance instanceof Serializer;
         if (!isSerializer && !(instance instanceof Deserializer)) {
            StringBuilder message = new StringBuilder("Invalid attempt to bind an instance of ");
            message.append(instance.getClass().getName());
            message.append(" as a @JsonAdapter for ");
            message.append(type.toString());
            message.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            throw new IllegalArgumentException(message.toString());
         }

         Serializer serializer = isSerializer ? (Serializer)instance : null;
         Deserializer deserializer = instance instanceof Deserializer ? (Deserializer)instance : null;
         // Class-level and field-level uses get distinct placeholder factories as the skip-past
         // argument.
         PlaceholderFactory skipPast = isClassAnnotation ? defaultFactory : nullSafeFactory;
         adapter = new TreeAdapter(serializer, deserializer, gson, type, skipPast, nullSafe);
         // The TreeAdapter already receives the nullSafe flag, so it is not wrapped a second time
         // below.
         nullSafe = false;
      }

      // Other adapters are wrapped with nullSafe() when the annotation asks for it; a null adapter
      // from a factory is returned as null.
      if (adapter != null && nullSafe) {
         return adapter.nullSafe();
      }

      return adapter;
   }
}
