/*
 * Draws a smooth-cornered border and an outer fill on top of whatever lies beneath it, so content
 * underneath appears clipped to a rounded rectangle. updatePaths builds both shapes from the view
 * size, corner radius and smoothing. It runs on each size change and whenever the border width,
 * radius or smoothing change. The color setters only update a paint and repaint. dispatchDraw
 * paints the border first and the frame fill after it.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DefaultConstructorMarker;
import unnamed.PathConverter;
import unnamed.RequestBase;
import unnamed.SmoothCorners;
import unnamed.Styleables;

public final class RoundedFrameView extends View {
   /**
    * A border or frame color of 0 skips drawing that path.
    */
   public int borderColor;
   public float borderWidth;
   public int frameColor;
   public float frameRadius;
   /**
    * Passed to SmoothCorners together with the radius, and read from a float attribute.
    */
   public float smoothing;
   public final Paint borderPaint;
   public final Path framePath;
   public final Paint framePaint;
   public final Path borderPath = new Path();

   public final int getBorderColor() {
      return this.borderColor;
   }

   public final float getBorderWidth() {
      return this.borderWidth;
   }

   public final int getFrameColor() {
      return this.frameColor;
   }

   public final float getFrameRadius() {
      return this.frameRadius;
   }

   public final float getSmoothing() {
      return this.smoothing;
   }

   public RoundedFrameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      Paint strokePaint = new Paint(1);
      strokePaint.setStyle(Paint.Style.STROKE);
      this.borderPaint = strokePaint;
      Path path = new Path();
      // Inverse fill paints everything outside the rounded shape.
      path.setFillType(Path.FillType.INVERSE_WINDING);
      this.framePath = path;
      Paint fillPaint = new Paint(1);
      fillPaint.setStyle(Paint.Style.FILL);
      this.framePaint = fillPaint;
      // Style indices 0 to 4 map to border color, border width, frame color, frame radius and
      // smoothing; each defaults to the field's current value, which is 0 at this point.
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.RoundedFrameView);
      this.borderColor = array.getColor(0, this.borderColor);
      this.borderWidth = array.getDimension(1, this.borderWidth);
      this.frameColor = array.getColor(2, this.frameColor);
      this.frameRadius = array.getDimension(3, this.frameRadius);
      this.smoothing = array.getFloat(4, this.smoothing);
      this.borderPaint.setColor(this.borderColor);
      this.borderPaint.setStrokeWidth(this.borderWidth);
      this.framePaint.setColor(this.frameColor);
      array.recycle();
   }

   /**
    * A zero width or height leaves both paths empty, so nothing is drawn until the view has a
    * size. The border path is built only for a positive border width and the frame path only for a
    * positive radius. Both trace the same corner-rounded rectangle from (0,0) to (w,h), with the
    * center passed as (w/2, h/2).
    */
   public final void updatePaths(int w, int h) {
      // reset keeps the inverse fill type set in the constructor, so the frame still fills the
      // area outside the shape after each rebuild.
      this.framePath.reset();
      this.borderPath.reset();
      if (w != 0 && h != 0) {
         float width = (float)w;
         float height = (float)h;
         if (this.getBorderWidth() > 0.0F) {
            this.borderPath.addPath(PathConverter.toPath(RequestBase.buildShape(
                    new float[]{0.0F, 0.0F, width, 0.0F, width, height, 0.0F, height},
                    new SmoothCorners(this.getFrameRadius(), this.getSmoothing()), null, width / 2.0F, height / 2.0F, 4)));
            this.borderPath.close();
         }

         if (this.getFrameRadius() > 0.0F) {
            this.framePath.addPath(PathConverter.toPath(RequestBase.buildShape(
                    new float[]{0.0F, 0.0F, width, 0.0F, width, height, 0.0F, height},
                    new SmoothCorners(this.getFrameRadius(), this.getSmoothing()), null, width / 2.0F, height / 2.0F, 4)));
            this.framePath.close();
         }
      }

   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);
      // The stroke is centered on the shape's edge, so its outer half lies in the frame's filled
      // area; because the frame is drawn second, the frame color covers that half.
      if (this.getBorderColor() != 0 && !this.borderPath.isEmpty()) {
         canvas.drawPath(this.borderPath, this.borderPaint);
      }

      if (this.getFrameColor() != 0 && !this.framePath.isEmpty()) {
         canvas.drawPath(this.framePath, this.framePaint);
      }

   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // getWidth and getHeight already return the new w and h here.
      this.updatePaths(this.getWidth(), this.getHeight());
   }

   /**
    * Color setters only repaint; the paths don't depend on color.
    */
   public final void setBorderColor(int color) {
      this.borderColor = color;
      this.borderPaint.setColor(this.borderColor);
      this.invalidate();
   }

   public final void setBorderWidth(float width) {
      this.borderWidth = width;
      this.borderPaint.setStrokeWidth(this.borderWidth);
      this.updatePaths(this.getWidth(), this.getHeight());
      this.invalidate();
   }

   public final void setFrameColor(int color) {
      this.frameColor = color;
      this.framePaint.setColor(this.frameColor);
      this.invalidate();
   }

   /**
    * With radius 0 the frame path stays empty, but a positive border width still builds a border
    * path.
    */
   public final void setFrameRadius(float radius) {
      this.frameRadius = radius;
      this.updatePaths(this.getWidth(), this.getHeight());
      this.invalidate();
   }

   public final void setSmoothing(float smoothing) {
      this.smoothing = smoothing;
      this.updatePaths(this.getWidth(), this.getHeight());
      this.invalidate();
   }

   public RoundedFrameView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0, 12, null);
   }

   public RoundedFrameView(Context context, AttributeSet attrs, int defStyle) {
      this(context, attrs, defStyle, 0, 8, null);
   }

   public RoundedFrameView(Context context) {
      this(context, null, 0, 0, 14, null);
   }

   /**
    * Bits 2, 4 and 8 of mask replace attrs, defStyleAttr and defStyleRes with null or 0; for
    * example, mask 8 from the three-argument constructor zeroes only defStyleRes.
    */
   public RoundedFrameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }
}
