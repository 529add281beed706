/*
 * A smooth scroller whose behaviour is fixed by a mode byte set at construction. Mode 0 cancels
 * motion: it gives zero distance on both axes and no scroll vector. Mode 1 keeps the default
 * behaviour but prefers a vertical snap of -1, the snap-to-start value. Mode 2 returns a constant
 * scroll time. Any other mode, and any method a mode does not override, falls back to the base
 * scroller.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final byte mode;

    /**
     * The layout manager is ignored, and this constructor always selects mode 0.
     */
    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.mode = (byte) 0;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 reports zero horizontal distance, so the target view is never pulled into
                // view.
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override
    public int calculateTimeForScrolling(int i) {
        switch (this.mode) {
            case 2:
                // Mode 2 returns 50 for every distance, so a 10-pixel scroll and a 2000-pixel
                // scroll take the same time.
                return 50;
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        switch (this.mode) {
            case 0:
                // A null vector in mode 0 gives the scroller no direction to seek toward an
                // off-screen target.
                return null;
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    @Override
    public int getVerticalSnapPreference() {
        switch (this.mode) {
            case 1:
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }
    }

    public CarouselSmoothScroller(Context context, byte mode) {
        super(context);
        this.mode = mode;
    }
}
