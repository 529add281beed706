/*
 * Implements a mutable property reference whose setter is created lazily in PUBLICATION mode, so
 * concurrent first calls may each build one, but all callers then share the first published
 * instance. Both set() and the setter property go through that same lazy value.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

class PropertyReference3(ownerContainer: OwnerContainer, name: String, receiver: Any?, descriptorInfo: DescriptorInfo, receiverInfo: ReceiverInfo) : PropertyBase(ownerContainer, name, receiver, descriptorInfo, receiverInfo), MutableProperty {
    val lazySetter: LazyValue = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, LazyFactory(this, 13))

    override fun set(value: Any?) {
        (this.lazySetter.getValue() as SetterImpl).call(value)
    }

    override fun copy(ownerContainer: OwnerContainer, receiverInfo: ReceiverInfo): ReferenceBase {
        // The copy drops any bound receiver by using NO_RECEIVER, keeps the name and descriptor,
        // and takes the new owner and receiver info.
        return PropertyReference3(ownerContainer, this.name, CallableReference.NO_RECEIVER, this.descriptor, receiverInfo)
    }

    override val setter: PropertySetter
        get() = this.lazySetter.getValue() as SetterImpl
}
