/*
 * Maps a view's local bounds into the coordinates of an enclosing TextInputLayout.
 * getDescendantRect has applyParentOffsets compose one Matrix covering each intermediate parent's
 * position, scroll and transform, then maps and rounds the rect. The Matrix and RectF are cached
 * per thread, so repeated calls on one thread allocate nothing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal matrixHolder = new ThreadLocal();
    public static final ThreadLocal rectFHolder = new ThreadLocal();

    public static void applyParentOffsets(TextInputLayout textInputLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != textInputLayout) {
            View view2 = (View) parent;
            // Recursing before translating composes the matrix from the layout downward. Example:
            // a parent at top 100 scrolled down 5, holding the view at (20, 30), maps local (0, 0)
            // to (20, 125).
            applyParentOffsets(textInputLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }

    public static void getDescendantRect(TextInputLayout textInputLayout, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = matrixHolder;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix must be reset, or the previous call's offsets would be composed
            // again on top of this call's.
            matrix.reset();
        }
        applyParentOffsets(textInputLayout, view, matrix);
        ThreadLocal threadLocal2 = rectFHolder;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds each non-negative edge to the nearest pixel, so
        // 10.4 becomes 10 and 10.5 becomes 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
