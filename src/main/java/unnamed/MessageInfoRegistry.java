/*
 * Answers whether a class is supported and supplies the MessageInfo for that class.
 */
package unnamed;

public interface MessageInfoRegistry {
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
