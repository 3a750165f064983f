/*
 * Draws a squircle outline over the view's area: an optional stroked border along the shape, and
 * an optional frame color filling everything outside it. PathUtils.buildSquircle rebuilds both
 * paths from the view size, in onSizeChanged and in setBorderWidth. dispatchDraw paints only the
 * parts that have a nonzero color, and the border only when its width is also positive. Colors and
 * width come from XML attributes or the setters.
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
import unnamed.PathUtils;
import unnamed.ViewStyleables;

public final class SquircleFrameView extends View {
    public int borderColor;
    public float borderWidth;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so edges are antialiased.
     */
    public final Paint borderPaint = new Paint(1);
    public final Path borderPath = PathUtils.createPath();
    public int frameColor = 0;
    public final Path framePath = PathUtils.createPath();
    public final Paint framePaint = new Paint(1);

    /**
     * The mask bits choose defaults: 2 drops the attribute set, 4 zeroes defStyleAttr and 8 zeroes
     * defStyleRes. The one-argument constructor passes 14 (2|4|8), the two-argument one 12 and the
     * three-argument one 8.
     */
    public SquircleFrameView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public SquircleFrameView(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public SquircleFrameView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public SquircleFrameView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public SquircleFrameView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Paint strokePaint = this.borderPaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        Path frame = this.framePath;
        // The frame covers everything outside the squircle
        frame.setFillType(Path.FillType.INVERSE_WINDING);
        Paint fillPaint = this.framePaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // Index 0 is border color, 1 border width and 2 frame color. A missing attribute keeps 0,
        // which leaves that part undrawn.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.SquircleFrameView);
        this.borderColor = typedArray.getColor(0, this.borderColor);
        this.borderWidth = typedArray.getDimension(1, this.borderWidth);
        this.frameColor = typedArray.getColor(2, this.frameColor);
        fillPaint.setColor(this.frameColor);
        strokePaint.setColor(this.borderColor);
        strokePaint.setStrokeWidth(this.borderWidth);
        typedArray.recycle();
    }

    public final void updatePaths(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        float pathWidth = width;
        float pathHeight = height;
        // The border path is built only while the width is positive. setBorderWidth stores the new
        // width before calling this, so turning the border on builds its path.
        if (getBorderWidth() > 0.0f) {
            PathUtils.buildSquircle(this.borderPath, pathWidth, pathHeight);
        }
        PathUtils.buildSquircle(this.framePath, pathWidth, pathHeight);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (getBorderColor() != 0 && getBorderWidth() > 0.0f) {
            canvas.drawPath(this.borderPath, this.borderPaint);
        }
        // The frame is drawn after the border, so a set frame color paints over the half of the
        // stroke that lies outside the shape.
        if (getFrameColor() != 0) {
            canvas.drawPath(this.framePath, this.framePaint);
        }
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final int getFrameColor() {
        return this.frameColor;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePaths(getWidth(), getHeight());
    }

    public final void setBorderColor(int color) {
        this.borderColor = color;
        this.borderPaint.setColor(color);
        invalidate();
    }

    public final void setBorderWidth(float width) {
        this.borderWidth = width;
        this.borderPaint.setStrokeWidth(width);
        // A width change can start or stop use of the border path, so the paths are rebuilt here
        // rather than only redrawn.
        updatePaths(getWidth(), getHeight());
        invalidate();
    }

    public final void setFrameColor(int color) {
        this.frameColor = color;
        this.framePaint.setColor(color);
        invalidate();
    }
}
