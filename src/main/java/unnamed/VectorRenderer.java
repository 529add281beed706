/*
 * Draws a tree of vector groups and paths onto a Canvas, fitting the viewport to the requested
 * pixel size. drawNode recurses through the groups, composing each group's matrix onto its
 * parent's inside a canvas save/restore, and hands each path leaf to drawPath. drawPath builds an
 * Android Path, trims it, and then either clips the canvas or fills and strokes it. The matrix,
 * the two paths, the path measure and both paints are scratch state shared by every path, so each
 * drawPath call overwrites what the previous one left.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderer {
   public int rootAlpha;
   public Boolean autoMirrored;

   public final Matrix currentMatrix;
   public final Path fillPath;
   public PathMeasure pathMeasure;
   public final Path clipPath;
   public final GroupNode rootGroup;
   public float baseX;
   public float baseY;
   public Paint fillPaint;
   public static final Matrix IDENTITY_MATRIX;
   public final NamedNodes namedChildren;
   public Paint strokePaint;
   public float viewportWidth;
   public String rootName;

   public float viewportHeight;

   public float getAlpha() {
      return (float) this.getRootAlpha() / 255.0F;
   }

   public int getRootAlpha() {
      return this.rootAlpha;
   }

   /**
    * The value is truncated, so 0.5 gives (int)127.5 = 127 and getAlpha then returns 127/255
    * rather than 0.5; setRootAlpha stores values without clamping them.
    */
   public void setAlpha(float alpha) {
      this.setRootAlpha((int) (alpha * 255.0F));
   }

   public void setRootAlpha(int alpha) {
      this.rootAlpha = alpha;
   }

   public VectorRenderer() {
      this.currentMatrix = new Matrix();
      this.baseX = 0.0F;
      this.baseY = 0.0F;
      this.viewportWidth = 0.0F;
      this.viewportHeight = 0.0F;
      this.rootAlpha = 255;
      this.rootName = null;
      this.autoMirrored = null;
      this.namedChildren = new NamedNodes(0);
      this.rootGroup = new GroupNode();
      this.fillPath = new Path();
      this.clipPath = new Path();
   }

   /**
    * Builds the group tree from the other renderer's root, registering named nodes in this
    * renderer's own map, and copies the scratch paths and the viewport fields; the matrix, path
    * measure and paints start fresh.
    */
   public VectorRenderer(VectorRenderer other) {
      this.currentMatrix = new Matrix();
      this.baseX = 0.0F;
      this.baseY = 0.0F;
      this.viewportWidth = 0.0F;
      this.viewportHeight = 0.0F;
      this.rootAlpha = 255;
      this.rootName = null;
      this.autoMirrored = null;
      this.namedChildren = new NamedNodes(0);
      this.rootGroup = new GroupNode(other.rootGroup, this.namedChildren);
      this.fillPath = new Path(other.fillPath);
      this.clipPath = new Path(other.clipPath);
      this.baseX = other.baseX;
      this.baseY = other.baseY;
      this.viewportWidth = other.viewportWidth;
      this.viewportHeight = other.viewportHeight;
      this.rootAlpha = other.rootAlpha;
      this.rootName = other.rootName;
      String name = other.rootName;
      if (name != null) {
         this.namedChildren.put(name, this);
      }

      this.autoMirrored = other.autoMirrored;
   }

   /**
    * Because of preConcat, the group's pivotMatrix acts on child coordinates first and the parent
    * transform second; the save/restore pair confines any clip that a child path sets to this
    * group's later children.
    */
   public final void drawNode(GroupNode group, Matrix parentMatrix, Canvas canvas, int width, int height) {
      Matrix matrix = group.matrix;
      ArrayList children = group.children;

      matrix.set(parentMatrix);
      matrix.preConcat(group.pivotMatrix);
      canvas.save();
      for (int i = 0; i < children.size(); ++i) {
         VNode node = (VNode) children.get(i);
         if (node instanceof GroupNode) {
            this.drawNode((GroupNode) node, matrix, canvas, width, height);
            continue;
         }

         if (node instanceof VPath) {
            this.drawPath(matrix, canvas, width, height, (VPath) node);
        }
      }

      canvas.restore();
   }

   private void drawPath(Matrix matrix, Canvas canvas, int width, int height, VPath vPath) {
      // A 24×24 viewport drawn at 96×48 gives scaleX 4, scaleY 2 and minScale 2, which is the
      // factor later applied to the stroke width.
      float scaleX = (float) width / this.viewportWidth;
      float scaleY = (float) height / this.viewportHeight;
      float minScale = Math.min(scaleX, scaleY);

      Matrix renderMatrix = this.currentMatrix;
      renderMatrix.set(matrix);
      renderMatrix.postScale(scaleX, scaleY);

      // Estimate the uniform scale the group matrix applies to the path.
      float[] scaleVector = {0f, 1f, 1f, 0f};
      // mapVectors ignores translation, so the array holds the images of (0,1) and (1,0). Their
      // cross product is the area factor, and dividing it by the longer image gives a single
      // scale; for example, x×2 and y×3 give 6/3 = 2.
      matrix.mapVectors(scaleVector);
      float yScale = (float) Math.hypot(scaleVector[0], scaleVector[1]);
      float xScale = (float) Math.hypot(scaleVector[2], scaleVector[3]);
      float determinantLike = scaleVector[0] * scaleVector[3] - scaleVector[1] * scaleVector[2];
      float pathScale = 0f;
      float maxScale = Math.max(yScale, xScale);
      if (maxScale > 0f) {
         pathScale = Math.abs(determinantLike) / maxScale;
      }
      // A zero-area transform draws nothing, and for a clip path it applies no clip either.
      if (pathScale == 0f) {
         return;
      }

      Path fillPath = this.fillPath;
      fillPath.reset();
      PathNode[] pathNodes = vPath.pathData;
      if (pathNodes != null) {
         SelectionUtils.nodesToPath(pathNodes, fillPath);
      }

      Path clipPath = this.clipPath;
      clipPath.reset();

      // fillType 0 selects winding and any other value selects even-odd; the clip lasts until the
      // enclosing drawNode restores the canvas.
      if (vPath instanceof ClipPath) {
         clipPath.setFillType((vPath.fillType == 0) ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
         clipPath.addPath(fillPath, renderMatrix);
         canvas.clipPath(clipPath);
         return;
      }

      FullPath fullPath = (FullPath) vPath;

      // Trim the path to the requested segment, wrapping past its end.
      if (fullPath.trimStart != 0f || fullPath.trimEnd != 1f) {
         // Wrapping example: trimStart 0.5, trimEnd 0.9 and offset 0.2 give start 0.7 and end 0.1.
         // Since start > end, the path is joined from 0.7L..L and 0..0.1L. A trimEnd of exactly 1
         // with no offset also wraps to 0 and takes that branch.
         float trimStart = (fullPath.trimStart + fullPath.trimOffset) % 1f;
         float trimEnd = (fullPath.trimEnd + fullPath.trimOffset) % 1f;

         if (this.pathMeasure == null) {
            this.pathMeasure = new PathMeasure();
         }
         PathMeasure pathMeasure = this.pathMeasure;
         // getLength and getSegment see only the first contour of the path.
         pathMeasure.setPath(fillPath, false);
         float len = pathMeasure.getLength();

         float start = trimStart * len;
         float end = trimEnd * len;
         fillPath.reset();

         if (start > end) {
            pathMeasure.getSegment(start, len, fillPath, true);
            pathMeasure.getSegment(0f, end, fillPath, true);
         } else {
            pathMeasure.getSegment(start, end, fillPath, true);
         }
         fillPath.rLineTo(0f, 0f);
      }

      // clipPath now holds the pixel-space copy of the path, which is what gets filled and stroked
      // below.
      clipPath.addPath(fillPath, renderMatrix);

      ComplexColor fillColor = fullPath.fillColor;
      // A zero color with no shader skips the fill, and the fill paint is created only on first
      // use.
      if (fillColor.shader != null || fillColor.color != 0) {
         if (this.fillPaint == null) {
            this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.fillPaint.setStyle(Paint.Style.FILL);
         }

         Paint fillPaint = this.fillPaint;
         Object shaderObj = fillColor.shader;
         if (shaderObj != null) {
            Shader shader = (Shader) shaderObj;
            // The shader's local matrix follows the path transform, and a fillAlpha of 0.5 becomes
            // paint alpha round(127.5) = 128.
            shader.setLocalMatrix(renderMatrix);
            fillPaint.setShader(shader);
            fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255f));
            fillPaint.setColorFilter(null);
         } else {
            fillPaint.setShader(null);
            fillPaint.setAlpha(255);
            int color = fillColor.color;
            float colorAlpha = fullPath.fillAlpha;
            PorterDuff.Mode tintMode = DefaultPreset.DEFAULT_TINT_MODE;
            // Solid fills fold fillAlpha into the color's own alpha: 0xFF112233 at 0.5 becomes
            // 0x7F112233, since (int)127.5 = 127.
            fillPaint.setColor((int) (Color.alpha(color) * colorAlpha) << 24 | (color & 0x00FFFFFF));
            fillPaint.setColorFilter(null);
         }

         clipPath.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
         canvas.drawPath(clipPath, fillPaint);
      }

      ComplexColor strokeColor = fullPath.strokeColor;
      if (strokeColor.shader != null || strokeColor.color != 0) {
         if (this.strokePaint == null) {
            this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.strokePaint.setStyle(Paint.Style.STROKE);
         }

         Paint strokePaint = this.strokePaint;
         // If join or cap is unset, the shared paint keeps whatever value it last received from an
         // earlier path.
         if (fullPath.join != null) {
            strokePaint.setStrokeJoin(fullPath.join);
         }

         if (fullPath.cap != null) {
            strokePaint.setStrokeCap(fullPath.cap);
         }

         strokePaint.setStrokeMiter(fullPath.strokeMiterLimit);
         Object strokeShaderObj = strokeColor.shader;
         if (strokeShaderObj != null) {
            Shader shader = (Shader) strokeShaderObj;
            shader.setLocalMatrix(renderMatrix);
            strokePaint.setShader(shader);
            strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255f));
            strokePaint.setColorFilter(null);
         } else {
            strokePaint.setShader(null);
            strokePaint.setAlpha(255);
            int color = strokeColor.color;
            float colorAlpha = fullPath.strokeAlpha;
            PorterDuff.Mode tintMode = DefaultPreset.DEFAULT_TINT_MODE;
            strokePaint.setColor((int) (Color.alpha(color) * colorAlpha) << 24 | (color & 0x00FFFFFF));
            strokePaint.setColorFilter(null);
         }

         // Example: a strokeWidth of 2 with minScale 4 and pathScale 1 draws a stroke 8 pixels
         // wide.
         strokePaint.setStrokeWidth(fullPath.strokeWidth * (minScale * pathScale));
         canvas.drawPath(clipPath, strokePaint);
      }
   }

   static {
      IDENTITY_MATRIX = new Matrix();
   }
}
