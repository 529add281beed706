/*
 * Declares one method that builds an object from a single untyped argument.
 */
package unnamed;

public interface InstanceFactory {
    Object newInstance(Object argument);
}
