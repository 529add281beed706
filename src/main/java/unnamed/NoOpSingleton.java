/*
 * Provides one shared DEFAULT instance of a subclass that adds nothing to SingletonBase.
 */
package unnamed;

public final class NoOpSingleton extends SingletonBase {
    public static final NoOpSingleton DEFAULT = new NoOpSingleton();
}
