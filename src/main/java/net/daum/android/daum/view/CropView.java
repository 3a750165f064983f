/*
 * Shows a crop rectangle over the view that the user can move as a whole or resize by its edges,
 * with the area outside it dimmed and handle drawables painted on it. onLayout sets the bounds to
 * the view's own size and centres a starting rectangle. A touch-down picks a drag mode from the
 * handle band or the rectangle it lands in. Each move then shifts edges or the whole rectangle,
 * limited by the bounds and the minimum size. updateCropBounds stores the result, rebuilds the
 * handle bands and redraws, and getCropRect returns the live rectangle.
 */
package net.daum.android.daum.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AttrResourceIds;
import unnamed.Hashing;

public final class CropView extends View {
    /**
     * The view's own area in local coordinates, from (0,0) to its width and height, set in
     * onLayout; every drag is clamped to it.
     */
    public final Rect imageBounds;
    public final Rect cropRect;
    /**
     * The four handle rectangles are bands one handleSize thick centred on each edge, each
     * spanning the whole edge plus half a handle at both ends, so a corner falls in two bands and
     * moves two edges at once.
     */
    public final Rect leftHandleRect;
    public final Rect rightHandleRect;
    public final Rect topHandleRect;
    public final Rect bottomHandleRect;
    public final int handleSize;
    /**
     * Not final because onLayout lowers it when the view is smaller than 300 pixels in either
     * direction.
     */
    public int minCropSize;
    public final int defaultCropSize;
    public final Paint borderPaint;
    public int borderColor;
    public int borderWidth;
    public int overlayColor;
    public Drawable cornerDrawable;
    public Drawable centerDrawable;
    public final Rect initialCropRect;
    /**
     * -1 moves the left edge, 1 the right edge, 2 moves the whole rectangle, 0 does nothing;
     * verticalDragMode uses 1 for the top and -1 for the bottom, the reverse sign order.
     */
    public int horizontalDragMode;
    public int verticalDragMode;
    /**
     * Position of the previous touch event, so each move applies only the delta since the last
     * event rather than since the press.
     */
    public int lastTouchX;
    public int lastTouchY;

    public CropView(Context context) {
        this(context, null, 0);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageBounds = new Rect();
        cropRect = new Rect();
        leftHandleRect = new Rect();
        rightHandleRect = new Rect();
        topHandleRect = new Rect();
        bottomHandleRect = new Rect();
        borderPaint = new Paint();
        borderColor = 0;
        borderWidth = 0;
        overlayColor = 0;
        initialCropRect = new Rect();
        Resources resources = getResources();
        int kyoCornerResId = 0;
        int kyoCenterResId = 0;
        if (attrs != null) {
            TypedArray typedArray = resources.obtainAttributes(attrs, AttrResourceIds.CROP_VIEW);
            if (typedArray != null) {
                // Attribute values are read by index into AttrResourceIds.CROP_VIEW; a resource id
                // of 0 means the attribute was absent, and the drawable is then not loaded.
                kyoCornerResId = typedArray.getResourceId(4, 0);
                kyoCenterResId = typedArray.getResourceId(0, 0);
                borderColor = typedArray.getColor(2, 0);
                borderWidth = typedArray.getDimensionPixelOffset(3, 0);
                overlayColor = typedArray.getColor(1, 0);
                typedArray.recycle();
            }
        }
        if (kyoCornerResId > 0) {
            try {
                Drawable drawable = getContext().getDrawable(kyoCornerResId);
                cornerDrawable = drawable;
                if (drawable != null) {
                    // Bounds start at the origin so onDraw can place each copy by translating the
                    // canvas; without this the drawable would have empty bounds and draw nothing.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            } catch (Resources.NotFoundException e) {
                // On a missing resource the drawable stays null, and onDraw skips that layer.
                e.printStackTrace();
            }
        }
        if (kyoCenterResId > 0) {
            try {
                Drawable drawable2 = getContext().getDrawable(kyoCenterResId);
                centerDrawable = drawable2;
                if (drawable2 != null) {
                    drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        handleSize = 100;
        minCropSize = 300;
        defaultCropSize = 400;
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        horizontalDragMode = 0;
        verticalDragMode = 0;
        setLayerType(1, null);
    }

    /**
     * Example with handleSize 100 (half 50) and crop (100,100,500,500): left band (50,50,150,550),
     * right (450,50,550,550), top (50,50,550,150), bottom (50,450,550,550).
     */
    public final void updateCropBounds(int left, int top, int right, int bottom) {
        int halfHandle = handleSize / 2;
        cropRect.set(left, top, right, bottom);

        int handleLeft = left - halfHandle;
        int handleTop = top - halfHandle;
        int handleBottom = bottom + halfHandle;

        leftHandleRect.set(handleLeft, handleTop, left + halfHandle, handleBottom);
        rightHandleRect.set(right - halfHandle, handleTop, halfHandle + right, handleBottom);
        topHandleRect.set(handleLeft, handleTop, halfHandle + right, top + halfHandle);
        bottomHandleRect.set(handleLeft, bottom - halfHandle, halfHandle + right, handleBottom);
        invalidate();
    }

    private void setCropRect(Rect initialCropRect) {
        updateCropBounds(initialCropRect.left, initialCropRect.top, initialCropRect.right, initialCropRect.bottom);
    }

    /**
     * Returns the same Rect the view draws from, not a copy; changing it directly leaves the
     * handle bands stale until updateCropBounds runs.
     */
    public final Rect getCropRect() {
        return cropRect;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = borderPaint;

        canvas.drawRect(cropRect, paint);

        canvas.save();
        // Clipping out the crop rectangle lets drawColor tint only the area outside it; save and
        // restore drop the clip before the drawables are painted.
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(overlayColor);
        canvas.restore();

        Drawable drawable = cornerDrawable;
        if (drawable != null) {
            int left = cropRect.left;
            int top = cropRect.top;
            int right = cropRect.right;
            int bottom = cropRect.bottom;
            int centerX = Hashing.divideDifferenceAndAdd(right, left, 2, left);
            int centerY = Hashing.divideDifferenceAndAdd(bottom, top, 2, top);
            float w2 = (drawable.getIntrinsicWidth()) / 2.0f;
            float h2 = (drawable.getIntrinsicHeight()) / 2.0f;
            canvas.save();
            // Each translate shifts the drawable back by half its size, so its middle lands on the
            // point: the four corners, then the midpoints of each edge, eight copies in all.
            canvas.translate(left - w2, top - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(centerX - w2, top - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(right - w2, top - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(left - w2, centerY - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(right - w2, centerY - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(left - w2, bottom - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(centerX - w2, bottom - h2);
            drawable.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(right - w2, bottom - h2);
            drawable.draw(canvas);
            canvas.restore();
        }

        Drawable drawable2 = centerDrawable;
        if (drawable2 == null) {
            return;
        }
        int left = cropRect.left;
        int top = cropRect.top;
        int right = cropRect.right;
        int bottom = cropRect.bottom;
        int centerX = Hashing.divideDifferenceAndAdd(right, left, 2, left);
        int centerY = Hashing.divideDifferenceAndAdd(bottom, top, 2, top);
        float w3 = (drawable2.getIntrinsicWidth()) / 2.0f;
        float h3 = (drawable2.getIntrinsicHeight()) / 2.0f;
        canvas.save();
        canvas.translate(centerX - w3, centerY - h3);
        drawable2.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real size change resets the rectangle, so plain relayouts keep the user's crop.
        if (changed) {
            Rect rect = imageBounds;
            rect.left = 0;
            rect.top = 0;
            rect.right = right - left;
            rect.bottom = bottom - top;
            if (imageBounds.width() < minCropSize || rect.height() < minCropSize) {
                minCropSize = Math.min(rect.width(), rect.height());
            }
            // Example: a 1080x1500 view keeps minCropSize 300, so halfSize is max(300,400)/2 = 200
            // and the start rectangle is (340,550,740,950).
            int halfSize = Math.max(minCropSize, defaultCropSize) / 2;
            initialCropRect.left = rect.centerX() - halfSize;
            initialCropRect.right = rect.centerX() + halfSize;
            initialCropRect.top = rect.centerY() - halfSize;
            initialCropRect.bottom = rect.centerY() + halfSize;
            setCropRect(initialCropRect);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        Rect rect = cropRect;
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            lastTouchX = x;
            lastTouchY = y;
            horizontalDragMode = 0;
            verticalDragMode = 0;
            // All four bands are tested and later tests override earlier ones, so where the left
            // and right bands overlap the right wins, and where top and bottom overlap the bottom
            // wins.
            if (leftHandleRect.contains(x, y)) {
                horizontalDragMode = -1;
            }
            if (rightHandleRect.contains(x, y)) {
                horizontalDragMode = 1;
            }
            if (topHandleRect.contains(x, y)) {
                verticalDragMode = 1;
            }
            if (bottomHandleRect.contains(x, y)) {
                verticalDragMode = -1;
            }
            // 핸들이 아닌 영역 안쪽을 누르면 영역 전체를 이동한다
            if (horizontalDragMode == 0 && verticalDragMode == 0 && rect.contains(x, y)) {
                horizontalDragMode = 2;
                verticalDragMode = 2;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            horizontalDragMode = 0;
            verticalDragMode = 0;
        } else if (action == MotionEvent.ACTION_MOVE) {
            Message message = new Message();
            message.arg1 = (int) (event.getX());
            message.arg2 = (int) (event.getY());
            int x = message.arg1;
            int y = message.arg2;
            int left = rect.left;
            int top = rect.top;
            int right = rect.right;
            int bottom = rect.bottom;
            int width = rect.width();
            int height = rect.height();
            int dx = x - lastTouchX;
            int dy = y - lastTouchY;
            lastTouchX = x;
            lastTouchY = y;
            int horizontal = horizontalDragMode;
            if (horizontal == -1) {
                left += dx;
            } else if (horizontal == 1) {
                right += dx;
            }
            int vertical = verticalDragMode;
            if (vertical == 1) {
                top += dy;
            } else if (vertical == -1) {
                bottom += dy;
            }
            Rect bounds = imageBounds;
            // A whole-rectangle move keeps width and height fixed: if an edge would cross the
            // bounds, that edge is pinned to them and the opposite edge is set from the saved
            // size.
            if (horizontal == 2 && vertical == 2) {
                left += dx;
                right += dx;
                if (left < bounds.left) {
                    right = width + bounds.left;
                    left = bounds.left;
                }
                if (right > bounds.right) {
                    right = bounds.right;
                    left = bounds.right - width;
                }
                top += dy;
                bottom += dy;
                if (top < bounds.top) {
                    bottom = height + bounds.top;
                    top = bounds.top;
                }
                if (bottom > bounds.bottom) {
                    top = bounds.bottom - height;
                    bottom = bounds.bottom;
                }
            }
            int newWidth = right - left;
            int newHeight = bottom - top;
            int minSize = minCropSize;
            // If both sides come out at or below minCropSize the move is dropped entirely;
            // otherwise only the too-small axis reverts to its previous edges. Example with min
            // 300 and crop (100,100,500,500): dragging the left handle +150 gives width 250, so
            // left returns to 100 while any vertical change still applies.
            if (newWidth > minSize || newHeight > minSize) {
                if (newWidth <= minSize) {
                    left = rect.left;
                    right = rect.right;
                }
                if (newHeight <= minSize) {
                    top = rect.top;
                    bottom = rect.bottom;
                }
                // Edge drags are clamped to the bounds one side at a time, which can shorten the
                // rectangle rather than slide it.
                int boundsLeft = bounds.left;
                if (left < boundsLeft) {
                    left = boundsLeft;
                }
                int boundsTop = bounds.top;
                if (top < boundsTop) {
                    top = boundsTop;
                }
                int boundsRight = bounds.right;
                if (right > boundsRight) {
                    right = boundsRight;
                }
                int boundsBottom = bounds.bottom;
                if (bottom > boundsBottom) {
                    bottom = boundsBottom;
                }
                updateCropBounds(left, top, right, bottom);
            }
        }
        // Always consuming the event keeps the gesture with this view, so it goes on receiving the
        // move and up events after the press.
        return true;
    }
}
