/*
 * Marks a property descriptor that can also hand out a setter for its property.
 */
package unnamed;

public interface SetterProvider extends PropertyDescriptor {
 PropertySetter getSetter();
}
