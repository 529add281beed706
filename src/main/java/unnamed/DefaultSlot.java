/*
 * Declares a final subclass of BaseSlot that adds no members.
 */
package unnamed;

public final class DefaultSlot extends BaseSlot {
}
