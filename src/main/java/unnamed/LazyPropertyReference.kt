/*
 * A property reference that resolves its getter and its backing member lazily, through two
 * holders. Both holders use the same initializer type, with selectors 0 and 1. Reading, invoking
 * and delegate lookup all go through those holders.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

public open class LazyPropertyReference(
    owner: ReferenceOwner,
    name: String,
    boundReceiver: Any?,
    signature: ReferenceSignature,
    descriptor: ReferenceDescriptor,
) : PropertyReferenceBase(
    owner,
    name,
    boundReceiver,
    signature,
    descriptor
), ReadableProperty {

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only the first
     * result is kept and seen by all.
     */
    val getterHolder = lazy(LazyThreadSafetyMode.PUBLICATION, ReferenceInitializer(this, 0))

    val memberHolder = lazy(LazyThreadSafetyMode.PUBLICATION, ReferenceInitializer(this, 1))

    final override val getter: PropertyGetter
        get() = getterHolder.value as LazyPropertyGetter

    final override val getterDescriptor: CallableEntry
        get() = getterHolder.value as LazyPropertyGetter

    final override fun get(thisRef: Any?): Any? = (getterHolder.value as LazyPropertyGetter).call(thisRef)

    /**
     * The member holder may resolve to null, hence the nullable cast.
     */
    final override fun getDelegate(thisRef: Any?): Any? =
        ContextStateUtils.getDelegateValue(this, memberHolder.value as Member?, thisRef)

    /**
     * Invoking the reference is a plain read on the given receiver.
     */
    final override fun invoke(p1: Any?): Any? = get(p1)

    /**
     * The copy is always unbound, whatever receiver this instance holds.
     */
    override fun copy(
        owner: ReferenceOwner,
        descriptor: ReferenceDescriptor
    ): ReflectedCallable = LazyPropertyReference(owner, name, CallableReference.NO_RECEIVER, signature, descriptor)
}
