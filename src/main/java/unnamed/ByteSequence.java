/*
 * Read-only indexed bytes: byteAt returns one byte and size returns the count.
 */
package unnamed;

public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
