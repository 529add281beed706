/*
 * Presents a list iterator that walks another iterator backwards: every forward step here is a
 * backward step on the delegate and vice versa, while indexMapping converts the delegate's indices
 * into this view's. lastReturnValid records whether an element was returned since the last add or
 * remove, and it gates remove and set.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexMappingListIterator implements ListIterator {
    public final ListIterator delegate;
    public final ReversedList indexMapping;
    public boolean lastReturnValid;

    public IndexMappingListIterator(ReversedList indexMapping, ListIterator delegate) {
        this.delegate = delegate;
        this.indexMapping = indexMapping;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        ListIterator listIterator = this.delegate;
        listIterator.add(obj);
        // The delegate's add leaves its cursor after the new element; stepping back over it places
        // the element just before this iterator's cursor in reversed order, so the next call to
        // next returns what preceded it in the delegate.
        listIterator.previous();
        this.lastReturnValid = false;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        ListIterator listIterator = this.delegate;
        if (!listIterator.hasPrevious()) {
            Logger3.throwNoSuchElement();
            return null;
        }
        this.lastReturnValid = true;
        return listIterator.previous();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.indexMapping.reverseIndex(this.delegate.nextIndex());
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        ListIterator listIterator = this.delegate;
        if (!listIterator.hasNext()) {
            Logger3.throwNoSuchElement();
            return null;
        }
        this.lastReturnValid = true;
        return listIterator.next();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Positions here run in the opposite direction to the delegate's, so the previous index is
        // always one below the mapped next index.
        return nextIndex() - 1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        ContinuationIntrinsics.checkState("no calls to next() since the last call to remove()", this.lastReturnValid);
        this.delegate.remove();
        this.lastReturnValid = false;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // Unlike remove, set leaves the flag on, so it can be called repeatedly on the same
        // returned element.
        if (this.lastReturnValid) {
            this.delegate.set(obj);
        } else {
            StateErrors.throwIllegalState();
        }
    }
}
