/*
 * Exposes an int array as a read-only, random-access list of boxed Integers, using the array it
 * was given without copying it.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends BaseReadOnlyList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public int getSize() {
        return this.values.length;
    }

    @Override
    public boolean contains(Object value) {
        // Only Integer values can match: a Long 5 returns false even when the array holds 5.
        if (!(value instanceof Integer)) {
            return false;
        } else {
            int target = ((Number)value).intValue();
            return ArrayUtils.contains(this.values, target);
        }
    }

    @Override
    public Object get(int index) {
        // The int is boxed on return; an index outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.values[index];
    }

    @Override
    public int indexOf(Object value) {
        if (!(value instanceof Integer)) {
            return -1;
        } else {
            int target = ((Number)value).intValue();
            return ArrayUtils.indexOf(target, this.values);
        }
    }

    @Override
    public int lastIndexOf(Object value) {
        if (!(value instanceof Integer)) {
            return -1;
        } else {
            int target = ((Number)value).intValue();
            // Scans from the end, so for {1, 2, 1} and target 1 it returns 2.
            for (int i = this.values.length - 1; i >= 0; i--) {
                if (target == this.values[i]) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }
}
