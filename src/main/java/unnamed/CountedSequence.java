/*
 * Lazy slice over a source sequence in two modes. In mode 0, drop adds counts together, so it acts
 * as skipping the first limit items. In mode 1, take keeps the smaller count, so it acts as a cap
 * of limit items. Each drop or take collapses into a single CountedSequence or SliceSequence over
 * the original source where it can, instead of stacking wrappers.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements SliceableSequence, IterableSequence {
	public final byte mode;
	public final int limit;
	public final SliceableSequence source;

	public CountedSequence(SliceableSequence sliceableSequence, int i, byte b) {
		this.mode = b;
		// Both branches reject a negative count through Checks.requireNonNegative; only modes
		// other than 1 also null-check the source with getClass.
		switch (b) {
			case 1:
				this.source = sliceableSequence;
				this.limit = i;
				if (i < 0) {
					Checks.requireNonNegative(i, "count must be non-negative, but was ");
					throw null;
				}
				break;
			default:
				sliceableSequence.getClass();
				this.source = sliceableSequence;
				this.limit = i;
				if (i < 0) {
					Checks.requireNonNegative(i, "count must be non-negative, but was ");
					throw null;
				}
				break;
		}
	}

	@Override
	public final SliceableSequence drop(int i) {
		switch (this.mode) {
			case 0:
				int i2 = this.limit + i;
				// Skips merge by addition, so a skip of 2 then drop(3) becomes a skip of 5. If the
				// sum overflows (for example Integer.MAX_VALUE plus 1), this sequence is wrapped
				// again instead.
				return i2 < 0 ? new CountedSequence(this, i, (byte) 0) : new CountedSequence(this.source, i2, (byte) 0);
			default:
				int i3 = this.limit;
				// Dropping at least the cap leaves nothing, giving mj1.a; otherwise a cap of 10
				// with drop(3) becomes a slice from 3 to 10.
				if (i >= i3) {
					return mj1.a;
				}
				return new SliceSequence(this.source, i, i3);
		}
	}

	@Override
	public final Iterator iterator() {
		switch (this.mode) {
			case 0:
				return new SequenceIterator(this);
			default:
				return new SequenceIterator(this, (byte) 0);
		}
	}

	@Override
	public final SliceableSequence take(int i) {
		switch (this.mode) {
			case 0:
				int i2 = this.limit + i;
				// A take after a skip becomes a slice from limit to limit+i, so skip 2 then take 4
				// gives 2 to 6; on overflow this sequence is wrapped instead.
				return i2 < 0 ? new CountedSequence(this, i, (byte) 1) : new SliceSequence(this.source, this.limit, i2);
			default:
				int i3 = this.limit;
				// A smaller cap replaces this one over the same source; an equal or larger cap
				// returns this unchanged.
				return i < i3 ? new CountedSequence(this.source, i, (byte) 1) : this;
		}
	}
}
