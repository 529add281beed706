/*
 * Decides whether two type descriptors are equal by comparing only their type constructors,
 * through a checker state created on each call from a shared singleton checker.
 */
package unnamed;

public final class TypeEqualityChecker implements TypeEquality {

    public final kotlin.reflect.jvm.internal.impl.types.checker.a typeChecker;

    public final TypeStore store;

    public TypeEqualityChecker() {
        SingletonTypeChecker singletonTypeChecker = SingletonTypeChecker.INSTANCE;
        this.typeChecker = singletonTypeChecker;
        this.store = new TypeStore(TypeStore.DEFAULT);
    }

    @Override
    public final boolean equalTypes(TypeDescriptor fst, TypeDescriptor snd) {
        // The state is built with false as its first flag, and the answer comes straight from
        // TypeChecks.isEqual with no shortcuts or override.
        return TypeChecks.isEqual(HttpFlagsUtil.createTypeChecker$default(false, null, this.typeChecker, 6), fst.getTypeConstructor(), snd.getTypeConstructor());
    }

    @Override
    public final boolean equalTypesWithDefault(TypeDescriptor fst, TypeDescriptor snd) {
        // This path passes true as the first flag and then applies its own checks in order before
        // falling back to the full comparison.
        TypeCheckerState state = HttpFlagsUtil.createTypeChecker$default(true, null, this.typeChecker, 6);
        TypeSystemContext typeSystemContext = state.typeSystem;
        TypeConstructor fstConstructor = fst.getTypeConstructor();
        TypeConstructor sndConstructor = snd.getTypeConstructor();
        // Identical constructor objects are equal without asking the type system.
        if (fstConstructor == sndConstructor) {
            return true;
        }
        Block equalityOverride = typeSystemContext.getEqualityOverride();
        Boolean bool = null;
        if (equalityOverride != null) {
            bool = (Boolean) equalityOverride.invoke(fstConstructor, sndConstructor);
        }
        // A non-null override result wins, so the override can declare constructors equal or
        // unequal, and a null result or no override falls through to isEqualWith.
        return bool != null ? bool.booleanValue() : TypeChecks.INSTANCE.isEqualWith(state, typeSystemContext, fstConstructor, sndConstructor);
    }
}
