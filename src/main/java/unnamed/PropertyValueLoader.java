/*
 * Loads the compile-time constant values of properties from protobuf metadata. It looks up the
 * protocol's compileTimeValue extension on a property. When that extension is present, the value
 * is resolved against the container's name resolver by an AnnotationDeserializer built once in the
 * constructor. Default values are never supplied.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyValueLoader extends AbstractAnnotationLoader implements ConstantLoader {
    public final AnnotationDeserializer deserializer;

    public PropertyValueLoader(ModuleContext moduleContext, ClassContext classContext, SerializerProtocol protocol) {
        super(protocol);
        moduleContext.getClass();
        protocol.getClass();
        this.deserializer = new AnnotationDeserializer(moduleContext, classContext);
    }

    @Override
    public final Object getDefaultValue(ProtoContainer container, ProtoBuf$Property property, TypeDescriptor typeDescriptor) {
        return null;
    }

    @Override
    public final Object getPropertyValue(ProtoContainer container, ProtoBuf$Property property, TypeDescriptor typeDescriptor) {
        ProtoBuf$Annotation.Argument.Value value = (ProtoBuf$Annotation.Argument.Value) ProtoExtensions.getExtensionOrNull(property, ((SerializerProtocol) this.protocol).compileTimeValue);
        // A property without the extension has no constant, so null is returned instead of an
        // error.
        if (value == null) {
            return null;
        }
        return this.deserializer.resolveValue(typeDescriptor, value, container.nameResolver);
    }
}
