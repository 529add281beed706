/*
 * Lays out a coordinated child through the parent, then re-applies a vertical offset held in a
 * ViewOffsetHelper, so the offset survives each new layout pass. The helper is created lazily on
 * the first layout. A non-zero pendingOffset is applied on the next layout and then cleared.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        // Record the laid-out position before re-applying the offset
        View view = (View) offsetHelper.view;
        // These raw layout positions become the base that updateOffsets shifts from, so they must
        // be read after layoutChild has placed the view.
        offsetHelper.layoutTop = view.getTop();
        offsetHelper.layoutLeft = view.getLeft();
        offsetHelper.updateOffsets();

        // Zero means nothing is pending, so a pending offset of exactly zero cannot be requested
        // this way. The value is consumed once and then reset.
        if (pendingOffset != 0) {
            if (offsetHelper.verticalOffset != pendingOffset) {
                offsetHelper.verticalOffset = pendingOffset;
                offsetHelper.updateOffsets();
            }
            pendingOffset = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.p(layoutDirection, child);
    }

    public final int getOffset() {
        // Before the first layout no helper exists, so the offset reads as 0.
        return offsetHelper != null ? offsetHelper.verticalOffset : 0;
    }

    public ViewOffsetBehavior(int layoutDirection) {}
}
