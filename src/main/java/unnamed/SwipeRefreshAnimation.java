/*
 * Drives SwipeRefreshLayout animations, with caseId choosing which effect each frame applies. The
 * fraction f runs from 0 to 1 over the animation; cases 0 and 1 set the layout's animation
 * progress forward or reversed, case 2 moves the spinner and shrinks its arrow, and every other
 * value calls k(f).
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final byte caseId;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, byte caseId) {
        this.caseId = caseId;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.caseId) {
            default: {
                SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
                swipeRefreshLayout.k(f);
                return;
            }
            case 2: {
                // Move the spinner toward its end offset and shrink the arrow
                SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
                int end = swipeRefreshLayout.z;
                // Example: z = 200, y = -40 and x = 0 at f = 0.5 give (200 - 40 - 0) * 0.5 + 0 =
                // 80 as the target top.
                int originalTop = Math.abs(swipeRefreshLayout.y);
                int from = swipeRefreshLayout.x;
                int offset = (int)((float)(end - originalTop - from) * f) + from;
                int top = swipeRefreshLayout.v.getTop();
                // The current top is subtracted because setTargetOffsetTopAndBottom takes a
                // relative shift rather than an absolute position.
                swipeRefreshLayout.setTargetOffsetTopAndBottom(offset - top);
                SpinnerDrawable progress = swipeRefreshLayout.B;
                float scale = 1.0f - f;
                SpinnerRing ring = progress.ring;
                // The arrow scale falls from 1 to 0 as f rises, and is written only when it
                // changes.
                if (scale != ring.arrowScale) {
                    ring.arrowScale = scale;
                }
                // Redraws the spinner so the new arrow scale shows on this frame.
                progress.invalidateSelf();
                return;
            }
            case 1: {
                this.refreshLayout.setAnimationProgress(1.0f - f);
                return;
            }
            case 0: {
                this.refreshLayout.setAnimationProgress(f);
            }
        }
    }
}
