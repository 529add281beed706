/*
 * Declares nothing of its own; subclasses get all behaviour from ByteStringUtils.
 */
package unnamed;

public abstract class BaseAbstract extends ByteStringUtils {
}
