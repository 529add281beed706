/*
 * A reflected property that also acts as a value function and exposes its getter.
 */
package unnamed;

public interface HasGetter extends ReflectedProperty, ValueFunction {
    PropertyGetter getGetter();
}
