/*
 * Abstract random-access list of doubles over the public values array. Subclasses supply appending
 * and capacity growth.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends BaseValueList implements RandomAccess {
    public double[] values;

    public abstract void addDouble(double d);

    public abstract void ensureCapacity(int i);
}
