/*
 * Supplier for a deserialized property, with the type byte choosing the step. Types 0 and 1 do not
 * compute anything themselves. They wrap a new supplier of type 2 or 3 in a storage.a object built
 * from the module's owner. Types 2 and 3 do the work: they ask the module's PropertyResolver to
 * resolve the property (2) or its delegate (3), using the class info for the context's key and the
 * source's return type. So 0 pairs with 2 and 1 pairs with 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class LazyMemberSupplier implements q12 {
	public final byte type;
	public final MemberContext context;
	public final ProtoBuf$Property property;
	public final PropertySource source;

	public LazyMemberSupplier(MemberContext memberContext, ProtoBuf$Property protoBuf$Property, PropertySource propertySource, byte b) {
		this.type = b;
		this.context = memberContext;
		this.property = protoBuf$Property;
		this.source = propertySource;
	}

	@Override
	public final Object invoke() {
		switch (this.type) {
			case 0:
				MemberContext memberContext = this.context;
				Owner owner = ((ModuleHolder) memberContext.components.moduleHolder).owner;
				// The same context, property and source are passed on, so the inner supplier
				// resolves exactly this property.
				LazyMemberSupplier lazyMemberSupplier = new LazyMemberSupplier(memberContext, this.property, this.source, (byte) 2);
				// getClass() throws NullPointerException if the module holder has no owner, before
				// any wrapper is built.
				owner.getClass();
				return new kotlin.reflect.jvm.internal.impl.storage.a(owner, lazyMemberSupplier);
			case 1:
				MemberContext memberContext2 = this.context;
				Owner owner2 = ((ModuleHolder) memberContext2.components.moduleHolder).owner;
				LazyMemberSupplier lazyMemberSupplier2 = new LazyMemberSupplier(memberContext2, this.property, this.source, (byte) 3);
				owner2.getClass();
				return new kotlin.reflect.jvm.internal.impl.storage.a(owner2, lazyMemberSupplier2);
			case 2:
				MemberContext memberContext3 = this.context;
				// The class info is looked up again on every call; nothing is cached in this
				// object.
				ClassInfo classInfo = memberContext3.getClassInfo((DeclarationKey) memberContext3.components.key);
				PropertyResolver propertyResolver = ((ModuleHolder) memberContext3.components.moduleHolder).resolver;
				PropertySource propertySource = this.source;
				PropertyType returnType = propertySource.getReturnType();
				return propertyResolver.resolveProperty(classInfo, this.property, returnType);
			// Any type other than 0, 1 and 2 resolves the delegate, so an unexpected byte behaves
			// like 3.
			default:
				MemberContext memberContext4 = this.context;
				ClassInfo classInfo2 = memberContext4.getClassInfo((DeclarationKey) memberContext4.components.key);
				PropertyResolver propertyResolver2 = ((ModuleHolder) memberContext4.components.moduleHolder).resolver;
				PropertySource propertySource2 = this.source;
				PropertyType returnType2 = propertySource2.getReturnType();
				return propertyResolver2.resolveDelegateProperty(classInfo2, this.property, returnType2);
		}
	}
}
