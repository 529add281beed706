/*
 * Holds an owner and a scope factory, and computes scopeValue lazily from the storage through a
 * HolderLambda bound to this holder.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class ModuleScopeHolder(
    @JvmField val owner: OwnerDescriptor,
    storage: ValueStorage,
    @JvmField val scopeFactory: Callback,
) {
    @JvmField
    val scopeValue: LazyValue = LazyValue(storage, HolderLambda(this, 13.toByte()))

    /**
     * properties references a getScopeForOwnerModule getter that returns a MemberScope, and
     * FACTORY is a HolderFactory of kind 11.
     */
    companion object {
        @JvmField
        val properties: Array<PropertyRef> = arrayOf(
            PropertyReference1Impl(
                ModuleScopeHolder::class.java,
                "scopeForOwnerModule",
                "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;",
                0
            )
        )

        @JvmField
        val FACTORY: HolderFactory = HolderFactory(11.toByte())
    }
}
