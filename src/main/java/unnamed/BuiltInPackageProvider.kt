/*
 * Serves a single built-in class descriptor, the cloneable class, and answers three kinds of
 * lookup for it: by class key, by package name, and by package plus short name. Each lookup
 * compares its input against constants in the companion object. Any other input gives null, an
 * empty set or false. The descriptor is built only when a lookup first reads it.
 */
package unnamed

import kotlin.collections.emptySet

class BuiltInPackageProvider(
    owner: Owner,
    val storageManager: Module
) : BuiltInClassFactory {
    val moduleDescriptor: Invokable = DeclarationDefaults.containingDeclaration

    // Created on first access and cached by the lazy value.
    private val cloneable: ClassDescriptorImpl by LazyValue(
        owner,
        transferClosed(
            this,
            owner,
            7.toByte()
        )
    )

    /**
     * The when branch uses equality with cloneableClassId. A match reads the lazy property, so
     * this is where the descriptor may first be built.
     */
    override fun findClassDescriptor(classKey: ClassKey): ClassDeclaration? = when (classKey) {
        cloneableClassId -> cloneable
        else -> null
    }

    override fun getPackageFragments(packageFqName: Environment): Collection<ClassDeclaration> {
        // Only the built-ins package name yields the one-element collection. Every other package
        // gets an empty set.
        if (packageFqName == cloneablePackageName) return singletonCollection(cloneable) as Collection<ClassDeclaration>
        return emptySet<ClassDeclaration>()
    }

    override fun containsClass(environment: Environment, name: ShortName): Boolean {
        return name == cloneableName && environment == cloneablePackageName
    }

    companion object {
        val builtInsInstance = PathFactory(3.toByte())
        val cloneablePackageName = BuiltInNames.builtInsPackage
        val cloneableName = EmptyScope.cloneable.shortName()
        /**
         * The class key is split into the parent of the cloneable name and the short name of its
         * path.
         */
        val cloneableClassId = EmptyScope.cloneable.toEnvironment().let {
            ClassKey(it.parent(), it.path.shortName())
        }

    }
}
