/*
 * Maps an annotation class id to a JavaAnnotationMapping. mapAnnotation handles the deprecated id
 * first, then looks up javaToKotlinMap and resolves the result through storage. mapAnnotationValue
 * chooses the mapping class by comparing the annotation's qualified name with each
 * JavaAnnotationNames entry. A lookup miss in either method gives null.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class JavaAnnotationConverter {

    public static final Name messageName = Name.of("message");
    public static final Name allowedTargetsName = Name.of("allowedTargets");
    public static final Name valueName = Name.of("value");
    public static final Map javaToKotlinMap;

    static {
        Environment kotlinMessage = EmptyScope.messageId;
        Environment javaMessage = JavaAnnotationNames.message;

        Environment kotlinAllowedTargets = EmptyScope.allowedTargetsId;
        Environment javaAllowedTargets = JavaAnnotationNames.allowedTargets;

        Environment kotlinValue = EmptyScope.valueId;
        Environment javaValue = JavaAnnotationNames.value;

        Pair[] pairs = new Pair[]{
                new Pair<>(kotlinMessage, javaMessage),
                new Pair<>(kotlinAllowedTargets, javaAllowedTargets),
                new Pair<>(kotlinValue, javaValue)
        };

        // mapAnnotation reads this map with classId as the key and casts each value to
        // Environment.
        javaToKotlinMap = kotlin.collections.b.f1(pairs);
    }

    public static JavaAnnotationMapping mapAnnotation(Environment classId, AnnotationLookup storage, ClassContext clazz) {
        classId.getClass();
        storage.getClass();
        clazz.getClass();

        // The deprecated id is checked before the map. If storage has no deprecated annotation,
        // the method falls through to the map lookup.
        if (classId.equals(EmptyScope.deprecatedId)) {
            Environment deprecated = JavaAnnotationNames.deprecated;
            deprecated.getClass();

            ModuleContext ktAnnotation = storage.find(deprecated);
            if (ktAnnotation != null) {
                return new AnnotationValueArguments(ktAnnotation, clazz);
            }
        }

        Environment mappedClass = (Environment) javaToKotlinMap.get(classId);
        if (mappedClass != null) {
            ModuleContext newAnnotationDescriptor = storage.find(mappedClass);
            return newAnnotationDescriptor != null ? mapAnnotationValue(newAnnotationDescriptor, clazz, false) : null;
        }

        return null;
    }

    /**
     * Each candidate ClassKey is built from a name's package key and relative key, then compared
     * with annotationFqName. The checks run in a fixed order, the first match wins, and
     * isClassTarget only reaches LazyAnnotationMapping.
     */
    public static JavaAnnotationMapping mapAnnotationValue(ModuleContext annotation, ClassContext context, boolean isClassTarget) {
        context.getClass();
        ClassKey annotationFqName = JavaClassIdMapper.map(FlowBuilder.qualifiedName(FlowBuilder.resolveClass(annotation.type)));

        Environment message = JavaAnnotationNames.message;
        message.getClass();
        if (annotationFqName.equals(new ClassKey(message.packageKey(), message.relativeName.toKey()))) {
            return new DeprecatedMapping(annotation, context);
        }

        Environment allowedTargets = JavaAnnotationNames.allowedTargets;
        allowedTargets.getClass();
        if (annotationFqName.equals(new ClassKey(allowedTargets.packageKey(), allowedTargets.relativeName.toKey()))) {
            return new ValueArgumentsProvider(annotation, context);
        }

        Environment value = JavaAnnotationNames.value;
        value.getClass();
        if (annotationFqName.equals(new ClassKey(value.packageKey(), value.relativeName.toKey()))) {
            return new PropertyHolderBase(context, annotation, EmptyScope.valueId);
        }

        Environment javaDeprecated = JavaAnnotationNames.deprecated;
        javaDeprecated.getClass();
        // Every name other than the deprecated one gets a LazyAnnotationMapping; the deprecated
        // name alone yields null.
        if (!annotationFqName.equals(new ClassKey(javaDeprecated.packageKey(), javaDeprecated.relativeName.toKey()))) {
            return new LazyAnnotationMapping(annotation, context, isClassTarget);
        }

        return null;
    }
}
