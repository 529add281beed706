/*
 * Paints an arc-shaped shadow as a wedge filled with a radial gradient built from the painter's
 * three colours. The gradient fades over a band as wide as the shadow size, and drawing happens
 * under the given matrix. The colour and position arrays are static on CornerShadowPainter, so
 * each call overwrites them before use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/** Draws the shadow of an arc segment with a radial gradient. */
public final class ShadowArcDrawer extends ShadowOperation {
    public final ArcPathOperation shadow;

    public ShadowArcDrawer(ArcPathOperation arcPathOperation) {
        this.shadow = arcPathOperation;
    }

    @Override
    public final void draw(Matrix matrix, CornerShadowPainter painter, int i, Canvas canvas) {
        RectF sharedRect = ArcPathOperation.tmpRect;
        ArcPathOperation operation = this.shadow;
        float f = operation.startAngle;
        float f2 = operation.sweepAngle;
        float f3 = (float) i;
        RectF rectF = new RectF(operation.left, operation.top, operation.right, operation.bottom);
        Paint paint = painter.cornerPaint;
        // A negative sweep takes the simpler route: the colours run from end to start, and the
        // oval is neither grown nor clipped.
        boolean z = f2 < 0.0f;
        Path path = painter.scratchPath;
        int[] iArr = CornerShadowPainter.cornerColors;
        if (z) {
            iArr[0] = 0;
            iArr[1] = painter.endColor;
            iArr[2] = painter.middleColor;
            iArr[3] = painter.startColor;
        } else {
            // Builds a closed wedge from the oval's center along the arc, then grows the oval
            // outward by the shadow size so the gradient reaches past the shape.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            rectF.inset(-f3, -f3);
            iArr[0] = 0;
            iArr[1] = painter.startColor;
            iArr[2] = painter.middleColor;
            iArr[3] = painter.endColor;
        }
        float width = rectF.width() / 2.0f;
        // An oval of zero width would divide by zero in the stop maths and the scale below, so
        // nothing is drawn.
        if (width > 0.0f) {
            // The stops put the shadow band in the outer part of the radius; for example, width 40
            // and size 10 give a first stop at 0.75 and a middle stop at 0.875.
            float f4 = 1.0f - (f3 / width);
            float[] fArr = CornerShadowPainter.cornerPositions;
            fArr[1] = f4;
            fArr[2] = ((1.0f - f4) / 2.0f) + f4;
            paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Scaling y by height over width stretches the circular gradient to match an oval that
            // is not round.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (!z) {
                // Clipping out the wedge keeps the shadow confined to the ring outside the shape.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, painter.clearPaint);
            }
            canvas.drawArc(rectF, f, f2, true, paint);
            canvas.restore();
        }
    }
}
