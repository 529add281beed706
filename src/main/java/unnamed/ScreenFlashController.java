/*
 * Resets a flash overlay view by stopping its running animator and driving the view to
 * transparent.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements rd2 {
    public final tp4 view;
    public ValueAnimator animator;

    public ScreenFlashController(tp4 view) {
        this.view = view;
    }

    public final void clear() {
        i20.l("ScreenFlashView", "ScreenFlash#clear");
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // Dropping the reference means a second clear() skips cancel and only resets alpha.
            this.animator = null;
        }
        tp4 flashView = this.view;
        flashView.setAlpha(0.0f);
        // Also passes 0 through tp4.a, alongside setting alpha.
        tp4.a(flashView, 0.0f);
    }
}
