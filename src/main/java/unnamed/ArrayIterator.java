/*
 * Iterator over an object array that cannot modify it: hasNext and next delegate to an
 * ArrayWrapper, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, ReadOnlyMarker {
    public final ArrayWrapper iterator;

    public ArrayIterator(Object[] objArr) {
        // A null array throws NullPointerException here, before any wrapper is built.
        objArr.getClass();
        this.iterator = new ArrayWrapper(objArr);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
