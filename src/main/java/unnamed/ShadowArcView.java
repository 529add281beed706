/*
 * Abstract view that fills a blurred wedge as a shadow. onDraw reads the canvas clip bounds, trims
 * shadowPadding from top and bottom, and stretches the result with computeArcBounds. It then draws
 * a center-connected arc whose angles come from the subclass. Setting a software layer on attach
 * lets the paint's blur mask filter take effect.
 */
package unnamed;

import com.talrono.vpns.R;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public abstract class ShadowArcView extends View {
   public final float blurRadius = 200.0F;
   public final int shadowPadding = CollectionsUtil.w(44);
   public final Paint shadowPaint;
   public final Rect clipRect;

   public ShadowArcView(Context context) {
      super(context);
      this.shadowPaint = new Paint(0);
      this.shadowPaint.setColor(this.getContext().getColor(R.color.status_glow));
      // The blur radius is read only here, in each constructor, so what getBlurRadius returns
      // later does not change the paint.
      this.shadowPaint.setMaskFilter(new BlurMaskFilter(this.getBlurRadius(), BlurMaskFilter.Blur.NORMAL));
      this.shadowPaint.setAntiAlias(true);
      this.shadowPaint.setStyle(Paint.Style.FILL);
      this.clipRect = new Rect();
   }

   public ShadowArcView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.shadowPaint = new Paint(0);
      this.shadowPaint.setColor(this.getContext().getColor(R.color.status_glow));
      this.shadowPaint.setMaskFilter(new BlurMaskFilter(this.getBlurRadius(), BlurMaskFilter.Blur.NORMAL));
      this.shadowPaint.setAntiAlias(true);
      this.shadowPaint.setStyle(Paint.Style.FILL);
      this.clipRect = new Rect();
   }

   public float getBlurRadius() {
      return this.blurRadius;
   }

   public int getShadowPadding() {
      return this.shadowPadding;
   }

   public abstract float getStartRadius();

   public abstract float getEndRadius();

   /**
    * Edits the given rect in place and returns it. Width is read before left changes, and bottom
    * is divided last, so top uses the old bottom. For example, (0, 10, 500, 310) becomes left 100,
    * top -310, right 1500 and bottom about 206.7.
    */
   public RectF computeArcBounds(RectF rect) {
      rect.left = rect.width() / 5.0F;
      rect.top = -rect.bottom;
      rect.right = rect.right * 3.0F;
      rect.bottom = rect.bottom / 1.5F;
      return rect;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.setLayerType(LAYER_TYPE_SOFTWARE, this.shadowPaint);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Rect forShadow = this.clipRect;
      canvas.getClipBounds(forShadow);
      forShadow.top = forShadow.top + this.getShadowPadding();
      forShadow.bottom = forShadow.bottom - this.getShadowPadding();
      RectF src = new RectF(forShadow);
      RectF arcBounds = this.computeArcBounds(src);
      // drawArc takes a sweep angle as its third argument, so getEndRadius is used as the sweep,
      // not as an end angle.
      canvas.drawArc(arcBounds, this.getStartRadius(), this.getEndRadius(), true, this.shadowPaint);
   }
}
