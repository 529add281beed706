/*
 * A member scope for one package read from Kotlin metadata. The constructor builds a ScopeContext
 * from the package proto's type table and version requirement table, together with the given
 * lookup, version, source and setup objects. It then passes packageProto's f, g and h to the base
 * scope. Class lookups are widened by the class factories in setup: getContributedFunctions adds
 * every class they produce, and hasClassifier also asks them. All name sets are reported as empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

public final class DeserializedPackageScope extends MemberScopeBase {
    public final ItemWrapper container;
    public final ProtoBuf$Package packageProto;
    public final String packageFqName;
    public final Environment components;

    public DeserializedPackageScope(final ItemWrapper container, final ProtoBuf$Package packageProto, final NameLookup nameLookup, final BinaryVersionInfo binaryVersion, final ContainerSourceInfo containerSource, final DeserializationSetup setup, final String packageFqName, final ValueProvider provider) {
        // These getClass calls are null checks that throw NullPointerException before anything is
        // built. packageProto.i must also be non-null, and container must be an ItemEntry, because
        // its environment becomes components.
        packageProto.getClass();
        nameLookup.getClass();
        binaryVersion.getClass();
        setup.getClass();
        final PackageTypeTable typeTable = new PackageTypeTable(Objects.requireNonNull(packageProto.i));
        final VersionRequirements defaultRequirements = VersionRequirements.DEFAULT;
        final ProtoBuf$VersionRequirementTable versionTable = packageProto.j;
        versionTable.getClass();
        final VersionRequirements requirements;
        (requirements = VersionRequirementsFactory.create(versionTable)).getClass();
        super(new ScopeContext(setup, nameLookup, container, typeTable, requirements, binaryVersion, containerSource, null, EmptyList.c), packageProto.f, packageProto.g, packageProto.h, provider);
        this.container = container;
        this.packageProto = packageProto;
        this.packageFqName = packageFqName;
        this.components = ((ItemEntry) container).environment;
    }

    @Override
    public final Classifier getClassifier(final Identifier name, final NoLookupLocation noLookupLocation) {
        name.getClass();
        noLookupLocation.getClass();
        ((DeserializationSetup) this.context.setup).tracker.getClass();
        noLookupLocation.getClass();
        this.container.getClass();
        name.getClass();
        final String text = ((ItemEntry) this.container).environment.value.text;
        name.asText().getClass();
        text.getClass();
        return super.getClassifier(name, noLookupLocation);
    }

    @Override
    public final Collection getContributedFunctions(final KindFilter kindFilter, final Consumer1 consumer1) {
        kindFilter.getClass();
        final NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
        final Collection descriptors = this.computeDescriptors(kindFilter, consumer1);
        final ArrayList list = new ArrayList();
        final Iterator iterator = ((DeserializationSetup) this.context.setup).classFactories.iterator();
        while (iterator.hasNext()) {
            CollectionUtils.addAll((Iterable) ((ClassFactory) iterator.next()).getAllClasses(this.components), (Collection) list);
        }
        return kotlin.collections.a.K0((List) list, descriptors);
    }

    @Override
    public final void addNonDeclaredDescriptors(final ArrayList list, final Consumer1 consumer1) {
    }

    @Override
    public final ClassKey getClassScope(final Identifier name) {
        name.getClass();
        return new ClassKey(this.components, name);
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.c;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.c;
    }

    @Override
    public final Set getPropertyNames() {
        return EmptySet.c;
    }

    @Override
    public final boolean hasClassifier(final Identifier name) {
        name.getClass();
        boolean b = true;
        if (getClassNames().contains(name)) {
            return true;
        }
        final Iterable k = ((DeserializationSetup) this.context.setup).classFactories;
        boolean b2 = false;
        Label_0075: {
            if (!(k instanceof Collection) || !((Collection) k).isEmpty()) {
                final Iterator iterator = k.iterator();
                while (true) {
                    b2 = b;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (((ClassFactory) iterator.next()).canCreate(this.components, name)) {
                        break Label_0075;
                    }
                }
                return false;
            }
            b2 = false;
        }
        if (!b2) {
            b = false;
        }
        return b;
    }

    @Override
    public final String toString() {
        return this.packageFqName;
    }
}
