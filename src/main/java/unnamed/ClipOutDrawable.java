/*
 * Shape drawable that can leave out a rectangle: drawShape clips that rectangle out of the canvas
 * before the inherited drawing, and setClipRect updates it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends ShapedDrawable {
    public static final int CLIP_NONE = 0;
    public ClipOutState state;

    @Override
    public final void drawShape(Canvas canvas) {
        RectF rectF = this.state.clipRect;
        // An empty rectangle skips the save, clip and restore steps and draws normally.
        if (rectF.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore bracket the clip so that it does not affect anything drawn later on
        // this canvas.
        canvas.save();
        canvas.clipOutRect(rectF);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own ClipOutState, built from the current one, and returns this.
        this.state = new ClipOutState(this.state);
        return this;
    }

    public final void setClipRect(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.clipRect;
        // Invalidates only when an edge changes, so repeated calls with the same bounds trigger no
        // redraw.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    public ClipOutDrawable(ShapedDrawableState shapedDrawableState) {
        super(shapedDrawableState);
    }
}
