/*
 * A read-only ListIterator over an ImmutableList that walks from a start index in either
 * direction. The list size is read once at construction, and index is the cursor position, always
 * between 0 and that size. next reads at the cursor and then advances, while previous steps back
 * and then reads. Every mutating call throws UnsupportedOperationException.
 */
package unnamed;

import com.google.uploader.shaded.guava.collect.ImmutableList;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableListIterator implements ListIterator, Iterator {
    public int index;
    public final int size;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList that, int index) {
        int size = that.size();
        // A start index equal to size is allowed and places the cursor after the last element. If
        // Logger3.indexOutOfBounds returns, throw null raises NullPointerException, so
        // construction never completes with a bad index.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.index = index;
            this.list = that;
        } else {
            Logger3.indexOutOfBounds(ViewUtils.formatIndexMessage(index, size, "index"));
            throw null;
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // With size 3 and index 0, next returns get(0) and leaves index at 1. On an exhausted
        // cursor Logger3.noSuchElement is called, and null comes back only if that call returns.
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return this.list.get(i);
        }
        Logger3.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // Going from index 1, previous moves the cursor to 0 and returns get(0), so calling next
        // and then previous returns the same element twice.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        Logger3.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at the start, which matches the ListIterator convention.
        return this.index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
