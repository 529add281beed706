/*
 * Computes one lazily requested property of a deserialized class descriptor, chosen by caseId. The
 * properties are its primary constructor, all its constructors, its companion object, its sealed
 * subclasses, its annotations, or the result of DeviceChecks.inspect. Every case reads from the
 * same descriptor: proto data through g, and the name table, member loader and components through
 * n. An instance holds no cache of its own, so each invoke call repeats the work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class ClassDescriptorLazy implements Function0 {
    /**
     * Fixed at construction; values 0 to 4 pick a branch, and any other value falls to the default
     * branch.
     */
    public final byte caseId;
    public final DeserializedClassDescriptor descriptor;

    public ClassDescriptorLazy(DeserializedClassDescriptor descriptor, byte caseId) {
        this.caseId = caseId;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // Primary constructor: the first non-secondary one, or a synthesized default for singletons
                DeserializedClassDescriptor classDescriptor = this.descriptor;
                ClassKind kind = classDescriptor.m;
                // When kind.d() is false, the constructor is taken from the proto list; otherwise
                // one is built in code with no proto behind it.
                if (!kind.d()) {
                    List constructorProtos = classDescriptor.g.r;
                    Iterator iterator = ((Iterable) constructorProtos).iterator();
                    Object found;
                    ProtoBuf$Constructor candidate;
                    // Walks g.r in declaration order and stops at the first constructor whose
                    // flags f lack IS_SECONDARY. If the list is empty or every entry is secondary,
                    // found ends as null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        candidate = (ProtoBuf$Constructor) found;
                    } while (ProtoFlags.IS_SECONDARY.get(candidate.f));
                    ProtoBuf$Constructor primary = (ProtoBuf$Constructor) found;
                    if (primary != null) {
                        // The true argument marks this load as the primary constructor; case 1
                        // passes false for the others.
                        return ((ProtoMemberLoader) classDescriptor.n.memberLoader).loadConstructor(primary, true);
                    }
                    // A class whose constructors are all secondary has no primary one, so callers
                    // must handle null.
                    return null;
                }
                // Built with empty annotations, DECLARATION kind and no source element, since no
                // proto or source stands behind it.
                ConstructorDescriptor constructor = new ConstructorDescriptor(classDescriptor, null, AnnotationDefaults.EMPTY, true, CallableMemberDescriptor$Kind.DECLARATION, SourceElements.NO_SOURCE);
                List emptyList = Collections.EMPTY_LIST;
                Visibility visibility;
                if (kind != ClassKind.ENUM_CLASS && !kind.d()) {
                    if (DescriptorChecks.isSealedClass(classDescriptor)) {
                        visibility = Visibilities.PRIVATE;
                    } else if (DescriptorChecks.isAnonymousObject(classDescriptor)) {
                        visibility = Visibilities.DEFAULT;
                    } else {
                        visibility = Visibilities.PUBLIC;
                    }
                } else {
                    visibility = Visibilities.PRIVATE;
                }
                // initialize runs first with no value parameters; the return type is then set from
                // G().
                constructor.initialize(emptyList, visibility);
                constructor.returnType = classDescriptor.G();
                return constructor;
            }
            case 1: {
                // Secondary constructors joined with the primary one and any additional ones
                DescriptorContext context = this.descriptor.n;
                List constructorProtos = this.descriptor.g.r;
                // Keeps only the protos with IS_SECONDARY set, in their original order, so the
                // primary one is never loaded twice.
                ArrayList secondary = new ArrayList<>();
                for (Object item : (Iterable) constructorProtos) {
                    ProtoBuf$Constructor proto = (ProtoBuf$Constructor) item;
                    if (ProtoFlags.IS_SECONDARY.get(proto.f)) {
                        secondary.add(item);
                    }
                }
                // The list is presized from the filtered count through sizeOrDefault, with 10 as
                // the fallback.
                ArrayList loaded = new ArrayList<>(CollectionSizes.sizeOrDefault(secondary, 10));
                for (ProtoBuf$Constructor proto : (ArrayList<ProtoBuf$Constructor>) secondary) {
                    ProtoMemberLoader loader = (ProtoMemberLoader) context.memberLoader;
                    loaded.add(loader.loadConstructor(proto, false));
                }
                // listOfNotNull turns a null from T() into an empty list, so a class without a
                // primary constructor adds nothing before the loaded secondaries.
                ArrayList withPrimary = kotlin.collections.a.K0((Iterable) CollectionsUtil.listOfNotNull(this.descriptor.T()), loaded);
                // Constructors that the additional parts supply for this descriptor are combined
                // through K0 with the list built above.
                return kotlin.collections.a.K0((Iterable) ((DescriptorComponents) context.components).additionalParts.getConstructors(this.descriptor), withPrimary);
            }
            case 2: {
                // Companion object, when the proto names one
                ProtoBuf$Class protoBuf$Class = this.descriptor.g;
                // Bit 4 of the proto flags e gates the lookup; h is read only when it is set. For
                // example, e = 5 gives 5 & 4 = 4 and resolves the name, while e = 3 gives 0 and
                // returns null.
                if ((protoBuf$Class.e & 4) == 4) {
                    SimpleName name = NameResolverUtil.getName((NameTable) this.descriptor.n.nameTable, protoBuf$Class.h);
                    Classifier classifier = this.descriptor.f0().findClassifier(name, NoLookupLocation.FROM_DESERIALIZATION);
                    // A missing classifier, or one that is not a ClassEntity, yields null rather
                    // than a failure.
                    if (classifier instanceof ClassEntity) {
                        return (ClassEntity) classifier;
                    }
                }
                return null;
            }
            case 3: {
                // Subclasses of a sealed class
                Modality modality = this.descriptor.k;
                Modality sealed = Modality.SEALED;
                Object result;
                // Only a SEALED modality has subclasses; every other modality gets EmptyList.c.
                if (modality != sealed) {
                    result = EmptyList.c;
                } else {
                    List subclassIds = this.descriptor.g.w;
                    // When the proto lists subclass ids in w, they are used directly and no scope
                    // is scanned.
                    if (!((Collection) subclassIds).isEmpty()) {
                        ArrayList subclasses = new ArrayList<>();
                        result = subclasses;
                        for (Integer index : (Iterable<Integer>) subclassIds) {
                            DescriptorContext context = this.descriptor.n;
                            DescriptorComponents components = (DescriptorComponents) context.components;
                            NameTable nameTable = (NameTable) context.nameTable;
                            QualifiedClassId classId = NameResolverUtil.getClassId(nameTable, index);
                            ClassResolver resolver = components.classResolver;
                            ClassEntity subclass = resolver.resolve(classId, null);
                            // Ids the class resolver cannot find are skipped, so the result may be
                            // shorter than w while keeping its order.
                            if (subclass != null) {
                                subclasses.add(subclass);
                            }
                        }
                    } else if (modality != sealed) {
                        result = EmptyList.c;
                    } else {
                        // When no ids are recorded, subclasses are collected from scopes; the
                        // LinkedHashSet drops any found in both scopes and keeps the order of
                        // discovery.
                        LinkedHashSet collected = new LinkedHashSet<>();
                        Declaration container = this.descriptor.s;
                        // The containing package's member scope is searched only when the
                        // container s is a PackageFragment.
                        if (container instanceof PackageFragment) {
                            SubclassCollector.collect(this.descriptor, collected, ((PackageFragment) container).getMemberScope(), false);
                        }
                        // The scope from O() is always searched, with true passed instead of
                        // false.
                        SubclassCollector.collect(this.descriptor, collected, this.descriptor.O(), true);
                        result = (Collection) kotlin.collections.a.U0(new ByteKey((byte) 4), collected);
                    }
                }
                return result;
            }
            case 4: {
                // Annotations are loaded through the components' annotation loader from w, and the
                // result is passed through c1.
                return kotlin.collections.a.c1((Iterable) ((DescriptorComponents) this.descriptor.n.components).annotationLoader.loadClassAnnotations(this.descriptor.w));
            }
            default:
                // Reached for any caseId outside 0 to 4.
                return DeviceChecks.inspect(this.descriptor);
        }
    }
}
