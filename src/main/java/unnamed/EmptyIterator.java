/*
 * An iterator over no elements. hasNext is always false and next always throws
 * NoSuchElementException, whatever kind holds. EMPTY is a shared instance of kind 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
	public static final EmptyIterator EMPTY = new EmptyIterator((byte) 0);
	public final byte kind;

	public EmptyIterator(byte b) {
		this.kind = b;
	}

	@Override // java.util.Iterator
	public final boolean hasNext() {
		switch (this.kind) {
			case 0:
				return false;
			default:
				return false;
		}
	}

	@Override // java.util.Iterator
	public final Object next() {
		switch (this.kind) {
			case 0:
				throw new NoSuchElementException();
			default:
				throw new NoSuchElementException();
		}
	}

	@Override // java.util.Iterator
	public final void remove() {
		// Only remove depends on kind: kind 0 throws IllegalStateException and any other kind
		// throws UnsupportedOperationException.
		switch (this.kind) {
			case 0:
				throw new IllegalStateException();
			default:
				throw new UnsupportedOperationException();
		}
	}
}
