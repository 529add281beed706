/*
 * Builds the element list of a serial descriptor for a sealed type. Which part it builds depends
 * on the id given at construction. Id 0 describes the outer shape, a "type" string plus a nested
 * "value" descriptor. The nested descriptor is built by a second instance with id 1, which adds
 * one element per named subclass serializer.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedClassDescriptorBuilder implements Consumer1 {
    public final byte id;
    public final SealedTypeSerializer sealedBuilder;

    public SealedClassDescriptorBuilder(SealedTypeSerializer serializer, byte b) {
        this.id = b;
        this.sealedBuilder = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        SealedTypeSerializer serializer = this.sealedBuilder;
        ElementListBuilder builder = (ElementListBuilder) obj;
        switch (b) {
            case 0:
                ElementListBuilder.addElement(builder, "type", StringSerializers.DESCRIPTOR, 12);
                // The nested descriptor is named after the base class. Its elements are filled by
                // a builder with id 1, which is handled in the default branch below.
                ElementListBuilder.addElement(builder, "value", DescriptorFactory.build("kotlinx.serialization.Sealed<" + serializer.baseClass.name() + '>', DescriptorKinds.VALUE_KIND, new TypeDescriptor[0], new SealedClassDescriptorBuilder(serializer, (byte) 1)), 12);
                List value = serializer.classAnnotations;
                // The sealed type's class annotations are attached to the outer descriptor only
                // after both elements have been added.
                builder.annotations = value;
                return unit;
            default:
                // Every id except 0 lists the subclass serializers in map iteration order. For
                // example, a map holding "A" and "B" produces two elements, each with that
                // serializer's own descriptor.
                for (Map.Entry entry : (Set<Map.Entry>) serializer.serializersByName.entrySet()) {
                    ElementListBuilder.addElement(builder, (String) entry.getKey(), ((ValueSerializer) entry.getValue()).getDescriptor(), 12);
                }
                return unit;
        }
    }
}
