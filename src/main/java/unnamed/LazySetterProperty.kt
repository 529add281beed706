/*
 * Both set and getSetter read the same lazy holder, so every write after the first goes through
 * one shared setter object.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

/** Mutable property reference whose setter is created lazily on first use. */
class LazySetterProperty(owner: DeclarationContainer, name: String, receiver: Any?, signature: PropertySignature, descriptor: PropertyDescriptor) :
    MutablePropertyImplBase(owner, name, receiver, signature, descriptor), MutablePropertyReference {
    /**
     * PUBLICATION mode lets several threads run the initializer at once, but only the first stored
     * value is kept and returned to all of them.
     */
    val setterHolder: Lazy<*> = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchingInitializer(this, 14))

    override fun set(receiver: Any?, value: Any?) {
        (setterHolder.value as SetterImpl).call(receiver, value)
    }

    /**
     * The rebound copy has no receiver and builds its own setter on first use.
     */
    override fun rebind(container: DeclarationContainer, descriptor: PropertyDescriptor): CallableImpl {
        return LazySetterProperty(container, name, CallableReference.NO_RECEIVER, signature, descriptor)
    }

    override fun getSetter(): PropertySetter = setterHolder.value as SetterImpl
}
