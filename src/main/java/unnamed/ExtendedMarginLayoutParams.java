/*
 * Margin layout params with two extra fields, a flag byte and cachedIndex, and constructors
 * matching those of ViewGroup.MarginLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
	public byte flag;
	public int cachedIndex = 0;

	/**
	 * The copy constructor carries over the margins and cachedIndex, but not flag, which stays at
	 * its default of 0.
	 */
	public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams extendedMarginLayoutParams) {
		super((ViewGroup.MarginLayoutParams) extendedMarginLayoutParams);
		this.cachedIndex = extendedMarginLayoutParams.cachedIndex;
	}

	/**
	 * Every other constructor starts with cachedIndex 0.
	 */
	public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
		super(layoutParams);
	}

	public ExtendedMarginLayoutParams(int i, int i2) {
		super(i, i2);
	}

	public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
}
