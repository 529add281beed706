/*
 * Pairs a key object with a fixed int priority as a KeyedNode that never links onward, because
 * getNext always returns null.
 */
package unnamed;

public class KeyedPriority implements KeyedNode {
    public final int priority;
    public final Object key;

    public KeyedPriority(Object key, int priority) {
        this.key = key;
        this.priority = priority;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public KeyedNode getNext() {
        return null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
