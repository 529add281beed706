/*
 * Pager view that refuses to intercept touches instead of letting the base type's interception
 * fail.
 */
package com.talrono.vpns.ui.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getClass();
        // No touch is taken over during a fake drag, which leaves the drag in control of the
        // scroll.
        if (isFakeDragging()) return false;

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException unused) {
            // Swallow invalid pointer index errors from the pager.
            return false;
        }
    }

    public FixedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
