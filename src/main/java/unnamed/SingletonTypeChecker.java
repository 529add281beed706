/*
 * Subclass that adds no members, exposed as one shared INSTANCE created during class
 * initialization.
 */
package unnamed;

public final class SingletonTypeChecker extends kotlin.reflect.jvm.internal.impl.types.checker.a {
    public static final SingletonTypeChecker INSTANCE;

    static {
        SingletonTypeChecker singletonTypeChecker = new SingletonTypeChecker();
        INSTANCE = singletonTypeChecker;
    }
}
