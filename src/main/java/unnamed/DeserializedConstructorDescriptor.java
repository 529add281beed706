/*
 * Describes a constructor read from Kotlin metadata, keeping the protobuf constructor message
 * together with the name resolver, type table, version requirements and container source needed to
 * interpret it. Both copy hooks from the base class route to createCopy. createCopy builds a new
 * descriptor over the same proto data under a new owner and original, and carries copyState
 * across. The external, inline, suspend and stable-parameter-names queries all answer false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;

public final class DeserializedConstructorDescriptor extends ConstructorDescriptorBase implements DeserializedMember {
	public final ProtoTypeTable typeTable;
	public final ProtoBuf$Constructor proto;
	public final ProtoNameResolver nameResolver;
	public final ContainerSourceInfo containerSource;
	public final VersionRequirements versionRequirementTable;

	@Override
	public final FunctionDescriptorBase createSubstitutedCopy(AnnotationSet annotations, DeclarationOwner newOwner,
															 FunctionSymbol original, SymbolName name,
															 DeclarationSource source, CallableMemberDescriptor$Kind kind) {
		// The name argument is not passed to createCopy.
		return createCopy(
				newOwner,
				original,
				kind,
				annotations,
				source
		);
	}

	@Override
	public final ProtoMessageLite getProto() {
		return this.proto;
	}

	@Override
	public final ConstructorDescriptorBase createConstructorCopy(AnnotationSet annotations, DeclarationOwner newOwner,
																 FunctionSymbol original, SymbolName name,
																 DeclarationSource source, CallableMemberDescriptor$Kind kind) {
		// Works the same as createSubstitutedCopy: the name is dropped and createCopy does the
		// work.
		return createCopy(newOwner, original, kind, annotations, source);
	}

	public final DeserializedConstructorDescriptor createCopy(DeclarationOwner newOwner, FunctionSymbol original,
															  CallableMemberDescriptor$Kind kind,
															  AnnotationSet annotations, DeclarationSource source) {
		// isPrimary comes from this descriptor, so the copy keeps the primary flag. newOwner and
		// original must be an OwnerClassDescriptor and a ConstructorSymbol, or the casts throw.
		DeserializedConstructorDescriptor copy = new DeserializedConstructorDescriptor(
				(OwnerClassDescriptor) newOwner,
				(ConstructorSymbol) original,
				annotations,
				isPrimary,
				kind,
				this.proto,
				this.nameResolver,
				this.typeTable,
				this.versionRequirementTable,
				this.containerSource,
				source
		);
		// copyState is set after construction and refers to the same object as this descriptor's.
		copy.copyState = this.copyState;
		return copy;
	}

	@Override
	public final ProtoNameResolver getNameResolver() {
		return this.nameResolver;
	}

	@Override
	public final ProtoTypeTable getTypeTable() {
		return this.typeTable;
	}

	@Override
	public final ContainerSourceInfo getContainerSource() {
		return this.containerSource;
	}

	@Override
	public final boolean isExternal() {
		return false;
	}

	@Override
	public final boolean isInline() {
		return false;
	}

	@Override
	public final boolean isSuspend() {
		return false;
	}

	@Override
	public final boolean hasStableParameterNames() {
		return false;
	}

	public DeserializedConstructorDescriptor(OwnerClassDescriptor containingDeclaration,
											 ConstructorSymbol original,
											 AnnotationSet annotations,
											 boolean isPrimary,
											 CallableMemberDescriptor$Kind kind,
											 ProtoBuf$Constructor proto,
											 ProtoNameResolver nameResolver,
											 ProtoTypeTable typeTable,
											 VersionRequirements versionRequirementTable,
											 ContainerSourceInfo containerSource, DeclarationSource source) {
		super(
				containingDeclaration,
				original,
				annotations,
				isPrimary,
				kind,
				source == null ? DeclarationSource.NONE : source
		);
		this.proto = proto;
		this.nameResolver = nameResolver;
		this.typeTable = typeTable;
		this.versionRequirementTable = versionRequirementTable;
		this.containerSource = containerSource;
	}
}
