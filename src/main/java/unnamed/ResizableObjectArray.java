/*
 * Index-addressed object store that grows on demand. Reads past the end return null. A write past
 * the end copies the contents into a larger AtomicReferenceArray and swaps it in through the
 * volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableObjectArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableObjectArray(int capacity) {
        array = new AtomicReferenceArray<>(capacity);
    }

    public final int length() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = array;
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, SlotEntry value) {
        AtomicReferenceArray<Object> current = array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // Doubles the length, or uses index + 1 if that is larger. With length 4, index 5 gives 8
        // and index 9 gives 10; a zero capacity grows straight to index + 1.
        int newLength = length * 2;
        if (index + 1 >= newLength) {
            newLength = index + 1;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newLength);
        for (int i = 0; i < length; i++) {
            grown.set(i, current.get(i));
        }
        grown.set(index, value);
        array = grown;
    }
}
