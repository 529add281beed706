/*
 * Caches window inset data for each single-bit type mask and replays it to subclass hooks. The
 * constructor takes a snapshot of the bounding rects for all ten masks. setRectForMask records one
 * ViewState for every mask in a bit set. applyAllRects combines the first two recorded states,
 * filling gaps from the insets, and then passes the states for masks 16, 32 and 64 to hooks that
 * do nothing by default.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class BoundingRectsHelper {
	public ViewState[] cachedPairs;
	public final Rect[][] cachedRects = new Rect[10][];
	public final Rect[][] cachedBounds = new Rect[10][];
	public final RequestData insets;

	public abstract RequestData getInsets();

	public abstract void applyCombined(ViewState
		viewState);

	public abstract void applyFrameInsets(ViewState
		viewState);

	public BoundingRectsHelper(RequestData windowInsetsCompat) {
		this.insets = windowInsetsCompat;
		cacheRects(windowInsetsCompat);
	}

	public BoundingRectsHelper() {
		this(new RequestData((RequestData) null));
	}

	public final void applyAllRects() {
		ViewState[] pairs = this.cachedPairs;
		// Nothing happens until setRectForMask has run at least once, because the array is created
		// there.
		if (pairs != null) {
			ViewState first = pairs[0];
			ViewState second = pairs[1];
			RequestData windowInsetsCompat = this.insets;
			// Missing entries fall back to the live insets: slot 1 falls back to type 2 and slot 0
			// to type 1.
			if (second == null) {
				second = windowInsetsCompat.impl.getInsets(2);
			}
			if (first == null) {
				first = windowInsetsCompat.impl.getInsets(1);
			}
			applyCombined(ViewState.combine(first, second));
			ViewState state16 = this.cachedPairs[InsetTypes.indexOf(16)];
			if (state16 != null) {
				applyFlagSet16(state16);
			}
			ViewState state32 = this.cachedPairs[InsetTypes.indexOf(32)];
			if (state32 != null) {
				applyFlagSet32(state32);
			}
			ViewState state64 = this.cachedPairs[InsetTypes.indexOf(64)];
			if (state64 != null) {
				applyFlagSet64(state64);
			}
		}
	}

	public void cacheRects(RequestData windowInsetsCompat) {
		// Walks every single-bit type mask from 1 to 512
		for (int i = 1; i <= 512; i <<= 1) {
			List rects = windowInsetsCompat.impl.getBoundingRects(i);
			Rect[][] rectArr = this.cachedRects;
			int index = InsetTypes.indexOf(i);
			rectArr[index] = (Rect[]) rects.toArray(new Rect[rects.size()]);
			// Mask 8 gets no entry that ignores visibility, so its cachedBounds slot stays null.
			if (i != 8) {
				List bounds = windowInsetsCompat.impl.getBoundingRectsIgnoringVisibility(i);
				this.cachedBounds[index] = (Rect[]) bounds.toArray(new Rect[bounds.size()]);
			}
		}
	}

	public void setRectForMask(int sys, ViewState frameInsets) {
		if (this.cachedPairs == null) {
			this.cachedPairs = new ViewState[10];
		}
		// Example: a sys of 3 stores frameInsets in the slots for masks 1 and 2 and leaves the
		// other slots as they were.
		for (int i = 1; i <= 512; i <<= 1) {
			if ((sys & i) != 0) {
				this.cachedPairs[InsetTypes.indexOf(i)] = frameInsets;
			}
		}
	}

	public void applyFlagSet32(ViewState frameInsets) {
	}

	public void applyFlagSet16(ViewState frameInsets) {
	}

	public void applyFlagSet64(ViewState frameInsets) {
	}
}
