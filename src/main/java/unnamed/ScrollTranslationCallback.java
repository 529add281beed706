/*
 * Moves a view with translation around an insets animation. onPrepare clears any translation
 * before positions are read. onStart records the view's screen Y. onEnd measures how far the view
 * moved and sets, and saves as offset, a translation that cancels that move. During an IME
 * animation, onProgress sets the translation from the offset last saved by onEnd.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ScrollTranslationCallback extends InsetsAnimationCallback {
    public final View view;
    public final int[] location;
    public int startY;
    public int offset;

    public ScrollTranslationCallback(View view) {
        super(0);
        // A two-slot buffer reused for getLocationOnScreen, so no array is allocated on each
        // callback; slot 1 holds Y.
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onStart(InsetsAnimation animation) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    public final RootWindowInsets onProgress(RootWindowInsets insets, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimation animation = (InsetsAnimation) it.next();
            // type mask 8 marks the IME animation
            if ((animation.impl.getTypeMask() & 8) != 0) {
                // The translation comes from MathUtils.lerp over the interpolated fraction, offset
                // and 0.
                float translation = MathUtils.lerp(animation.impl.getInterpolatedFraction(), this.offset, 0);
                this.view.setTranslationY(translation);
                // Only the first IME animation in the list is used, and the rest are ignored.
                break;
            }
        }
        return insets;
    }

    @Override
    public final TaggedDispatcher onEnd(InsetsAnimation animation, TaggedDispatcher eu) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int i = location[1];
        // The translation is startY minus the current Y. For example, startY 1200 and current Y
        // 900 give 300, which pushes the view back down to where it started.
        view.setTranslationY((float) (this.startY - i));
        this.offset = this.startY - i;
        return eu;
    }
}
