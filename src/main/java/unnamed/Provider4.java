/*
 * Single-method contract that produces a value from a Continuation2 argument.
 */
package unnamed;

public interface Provider4 {
    Object provide(Continuation2 continuation);
}
