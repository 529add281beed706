/*
 * Supplies allValueArguments through a LazyProperty backed by the class context's storage manager
 * and a ValueFactory built from this.
 */
package unnamed

class ValueArgumentsProvider(moduleContext: ModuleContext, classContext: ClassContext) :
    PropertyHolderBase(classContext, moduleContext, EmptyScope.DEFAULT) {
    private val valueArguments = LazyProperty(classContext.components.storageManager, ValueFactory(this, 7))

    override val allValueArguments: Map<Symbolic, Any> by valueArguments
}
