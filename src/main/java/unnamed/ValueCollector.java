/*
 * Combines a shared stream with an emitter and adds a test of whether each value is accepted.
 */
package unnamed;

public interface ValueCollector extends SharedStream, ValueEmitter {
    boolean accepts(Object value);

    @Override
    Object emit(Object value, Continuation2 continuation);
}
