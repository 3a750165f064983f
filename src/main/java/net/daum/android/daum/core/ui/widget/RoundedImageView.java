/*
 * Clips an image view's drawing to a rectangle whose chosen corners are rounded, and can stroke a
 * matching border just inside its edges. Corner radius, corner flags and border width and color
 * come from XML attributes or the setters. updatePaths turns them into two paths whenever the size
 * or shape changes, and draw uses those paths on every frame. Content is drawn into a layer, the
 * mask path erases the corners from it, and the border is stroked after the layer is restored so
 * it is never erased. Both paths stay empty until the view has a nonzero size.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.daum.core.ui.R;

public final class RoundedImageView extends AppCompatImageView {
    public float borderStrokeWidth;
    public float radius;
    /**
     * Bit flags for the rounded corners: 15 sets all four, and 0 rounds none.
     */
    public int roundCorners;
    public final Paint maskPaint = new Paint();
    /**
     * Holds only the corner pieces that lie outside the rounded outline, which are the parts draw
     * erases.
     */
    public final Path maskPath = new Path();
    public final Path borderPath = new Path();
    public int borderStrokeColor;
    public final Paint borderPaint = new Paint();
    public final Paint focusPaint = new Paint();
    public final Paint selectorPaint = new Paint();

    /**
     * Bit 4 of mask replaces defStyleAttr with 0. The two-argument constructor passes 4, so it
     * never uses a default style attribute.
     */
    public RoundedImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoundedImageView(Context context) {
        super(context);
        // No attributes are read here. roundCorners stays 0, so no corner is rounded, and the
        // border width stays 0, so no border is drawn, until the setters change them.
        this.radius = getDefaultRadius();
        initPaints();
    }

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RoundedImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedImageView);
            // The indices follow the styleable order used here: 0 is border color, 1 border width,
            // 2 radius and 3 corner flags. A missing attribute keeps its default of a 3dp radius,
            // all corners rounded and no border.
            this.radius = typedArray.getDimension(2, getDefaultRadius());
            this.roundCorners = typedArray.getInt(3, 15);
            this.borderStrokeWidth = typedArray.getDimension(1, this.borderStrokeWidth);
            this.borderStrokeColor = typedArray.getColor(0, this.borderStrokeColor);
        } catch (Throwable th) {
            if (typedArray != null) {
                typedArray.recycle();
            }
            throw th;
        }
        typedArray.recycle();
        initPaints();
    }

    private final float getDefaultRadius() {
        // Unit 1 is dip, so 3dp is converted to pixels: at density 3.0 that gives 9px.
        return TypedValue.applyDimension(1, 3.0f, getResources().getDisplayMetrics());
    }

    @Override
    public final void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The offscreen layer limits DST_OUT to this view's own pixels. In edit mode only the
        // canvas state is saved and no layer is created.
        int saveCount = isInEditMode() ? canvas.save() : canvas.saveLayer(0.0f, 0.0f, width, height, null);
        super.draw(canvas);
        // Cut the rounded corners out of the drawn content
        canvas.drawPath(this.maskPath, this.maskPaint);
        canvas.restoreToCount(saveCount);
        if (this.borderStrokeWidth > 0.0f) {
            // The border is drawn after restoring, so the mask never cuts it.
            canvas.drawPath(this.borderPath, this.borderPaint);
        }
    }

    public final void initPaints() {
        Paint paint = this.maskPaint;
        paint.setAntiAlias(true);
        // Opaque black. With DST_OUT only the source alpha matters, so full alpha erases the
        // covered pixels completely.
        paint.setColor(-16777216);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Paint strokePaint = this.borderPaint;
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(this.borderStrokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(this.borderStrokeColor);
        this.focusPaint.setColor(this.borderStrokeColor);
        TypedValue.applyDimension(1, 0.5f, getResources().getDisplayMetrics());
        this.selectorPaint.setColor(this.borderStrokeColor);
        TypedValue.applyDimension(1, 0.5f, getResources().getDisplayMetrics());
    }

    public final void updatePaths(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        // Corner flags: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left
        int corners = this.roundCorners;
        // For example, roundCorners 5 (1|4) rounds only the top-left and bottom-right corners.
        float topLeft = (corners & 1) == 1 ? this.radius : 0.0f;
        float topRight = (corners & 2) == 2 ? this.radius : 0.0f;
        float bottomRight = (corners & 4) == 4 ? this.radius : 0.0f;
        float bottomLeft = (corners & 8) == 8 ? this.radius : 0.0f;
        // addRoundRect takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        Path path = this.maskPath;
        path.reset();
        // Under even-odd fill, the area covered by both the rounded rectangle and the full
        // rectangle cancels out. Only the corner slivers outside the curve remain.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRoundRect(new RectF(0.0f, 0.0f, width, height), radii, Path.Direction.CW);
        path.addRect(0.0f, 0.0f, width, height, Path.Direction.CW);
        path.close();
        float halfStroke = this.borderStrokeWidth / 2.0f;
        RectF borderRect = new RectF(0.0f, 0.0f, width, height);
        // A stroke is centered on its path, so insetting by half the width keeps the whole stroke
        // inside the view.
        borderRect.inset(this.borderStrokeWidth / 2.0f, this.borderStrokeWidth / 2.0f);
        // Each radius shrinks by half the stroke width, clamped at 0, so the stroke's outer edge
        // follows the mask curve: a 9px radius with a 2px stroke gives 8px.
        float topLeftInset = topLeft - halfStroke;
        float topLeftX = Math.max(topLeftInset, 0.0f);
        float topLeftY = Math.max(topLeftInset, 0.0f);
        float topRightInset = topRight - halfStroke;
        float topRightX = Math.max(topRightInset, 0.0f);
        float topRightY = Math.max(topRightInset, 0.0f);
        float bottomRightInset = bottomRight - halfStroke;
        float bottomRightX = Math.max(bottomRightInset, 0.0f);
        float bottomRightY = Math.max(bottomRightInset, 0.0f);
        float bottomLeftInset = bottomLeft - halfStroke;
        float[] borderRadii = {topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, Math.max(bottomLeftInset, 0.0f), Math.max(bottomLeftInset, 0.0f)};
        Path border = this.borderPath;
        border.reset();
        border.addRoundRect(borderRect, borderRadii, Path.Direction.CW);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        updatePaths(w, h);
    }

    public final void setBorderStrokeColor(int color) {
        this.borderStrokeColor = color;
        this.borderPaint.setColor(color);
        invalidate();
    }

    public final void setBorderStrokeWidth(float width) {
        this.borderStrokeWidth = width;
        this.borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public final void setRadius(int radius) {
        this.radius = radius;
        // Before measuring, the size is 0, so updatePaths returns early and onSizeChanged builds
        // the paths later.
        updatePaths(getMeasuredWidth(), getMeasuredHeight());
    }

    public final void setRound(int round) {
        this.roundCorners = round;
        updatePaths(getMeasuredWidth(), getMeasuredHeight());
    }
}
