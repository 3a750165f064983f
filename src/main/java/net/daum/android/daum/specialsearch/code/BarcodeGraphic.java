/*
 * View that outlines a detected barcode on top of a camera image. setImageSourceInfo records the
 * image size in upright orientation and marks the scale as stale. mapRect then turns the public
 * boundingBox from image coordinates into view coordinates, recomputing scale and offsets only
 * when they are stale. onDraw uses mapRect and draws either a stroked rounded rectangle or four
 * white corner bitmaps. When the image size changes, the box is cleared, so a box from the old
 * image is never drawn with the new scale.
 */
package net.daum.android.daum.specialsearch.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import net.daum.android.daum.R;

import unnamed.DefaultConstructorMarker;
import unnamed.ImageProxy;
import unnamed.LayoutChangeDispatcher;
import unnamed.Pair2;
import unnamed.RequestBase;
import unnamed.ThreadLocalHolder;

public final class BarcodeGraphic extends View {
    /**
     * Each corner bitmap stays null if its drawable fails to load, and onDraw then skips that
     * corner.
     */
    public final Bitmap bottomLeftBitmap;
    public final Bitmap bottomRightBitmap;
    public RectF boundingBox;
    public final float cornerRadius;
    public final float cornerSize;
    public int imageHeight;
    public int imageWidth;
    /**
     * Set when the image size changes; mapRect recomputes scale and offsets, then clears it.
     */
    public boolean needsScaleUpdate;
    /**
     * Amount of the scaled image cut off on the left and top, subtracted so that the centred crop
     * lines up with the view.
     */
    public float offsetX;
    public float offsetY;
    public float scale;
    public final Paint strokePaint;
    public final Bitmap topLeftBitmap;
    public final Bitmap topRightBitmap;

    public BarcodeGraphic(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.cornerSize = getResources().getDimension(R.dimen.code_search_bounding_box_corner_size);
        this.cornerRadius = getResources().getDimension(R.dimen.code_search_bounding_box_corner_radius);
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        Drawable drawableG = getResources().getDrawable(R.drawable.ic_camera_frame_left_top, null);
        Bitmap topLeft = null;
        if (drawableG != null) {
            // -1 is 0xFFFFFFFF, opaque white; the stroke paint below uses the same colour.
            drawableG.setTint(-1);
            topLeft = RequestBase.toBitmap(drawableG);
        }
        this.topLeftBitmap = topLeft;
        Drawable drawableG2 = getResources().getDrawable(R.drawable.ic_camera_frame_right_top, null);
        Bitmap topRight = null;
        if (drawableG2 != null) {
            drawableG2.setTint(-1);
            topRight = RequestBase.toBitmap(drawableG2);
        }
        this.topRightBitmap = topRight;
        Drawable drawableG3 = getResources().getDrawable(R.drawable.ic_camera_frame_left_bottom, null);
        Bitmap bottomLeft = null;
        if (drawableG3 != null) {
            drawableG3.setTint(-1);
            bottomLeft = RequestBase.toBitmap(drawableG3);
        }
        this.bottomLeftBitmap = bottomLeft;
        Drawable drawableG4 = getResources().getDrawable(R.drawable.ic_camera_frame_right_bottom, null);
        Bitmap bottomRight = null;
        if (drawableG4 != null) {
            drawableG4.setTint(-1);
            bottomRight = RequestBase.toBitmap(drawableG4);
        }
        this.bottomRightBitmap = bottomRight;
        this.scale = 1.0f;
        this.needsScaleUpdate = true;
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.code_search_bounding_box_stroke_width));
        this.strokePaint = paint;
        addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 1));
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public BarcodeGraphic(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public BarcodeGraphic(Context context, AttributeSet attrs, int defStyleAttr) {
        // Mask 8 puts 0 in place of defStyleRes.
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public BarcodeGraphic(Context context, AttributeSet attrs) {
        // Mask 12 is 4|8, so both style arguments become 0.
        this(context, attrs, 0, 0, 12, null);
    }

    public BarcodeGraphic(Context context) {
        // Mask 14 is 2|4|8, so attrs becomes null and both style arguments become 0.
        this(context, null, 0, 0, 14, null);
    }

    // Maps a rect from image coordinates to view coordinates, with the image scaled to fill the view
    public final RectF mapRect(RectF rect) {
        if (rect == null) {
            return null;
        }
        // Until an image size is known, the initial scale 1 and offsets 0 are used.
        if (this.needsScaleUpdate && this.imageWidth > 0 && this.imageHeight > 0) {
            float viewRatio = (float) getWidth() / getHeight();
            float imageRatio = (float) this.imageWidth / this.imageHeight;
            this.offsetX = 0.0f;
            this.offsetY = 0.0f;
            // Example: view 1080x1920 (ratio 0.5625), image 480x640 (ratio 0.75), so the else
            // branch runs. scale = 1920/640 = 3.0 and offsetX = (1920*0.75 - 1080)/2 = 180. An
            // image left edge of 100 maps to 300-180 = 120.
            if (viewRatio > imageRatio) {
                this.scale = (float) getWidth() / this.imageWidth;
                // Here the view is relatively wider, so the image fills the width and the vertical
                // overflow is split equally between top and bottom.
                this.offsetY = (getWidth() / imageRatio - getHeight()) / 2.0f;
            } else {
                this.scale = (float) getHeight() / this.imageHeight;
                this.offsetX = (getHeight() * imageRatio - getWidth()) / 2.0f;
            }
            this.needsScaleUpdate = false;
        }
        return new RectF((rect.left * this.scale) - this.offsetX, (rect.top * this.scale) - this.offsetY, (rect.right * this.scale) - this.offsetX, (rect.bottom * this.scale) - this.offsetY);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF scaledRect = mapRect(this.boundingBox);
        if (scaledRect == null) {
            return;
        }
        // If two corners would not fit along the box's shorter side, a rounded rectangle is drawn
        // instead. For example, cornerSize 24 and a box 40 wide gives 48 > 40.
        if (this.cornerSize * 2 > Math.min(scaledRect.right - scaledRect.left, scaledRect.bottom - scaledRect.top)) {
            canvas.drawRoundRect(scaledRect.left, scaledRect.top, scaledRect.right, scaledRect.bottom, this.cornerRadius, this.cornerRadius, this.strokePaint);
            return;
        }
        Bitmap bitmap = this.topLeftBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, scaledRect.left, scaledRect.top, null);
        }
        Bitmap bitmap2 = this.topRightBitmap;
        if (bitmap2 != null) {
            // Right and bottom corners are shifted in by cornerSize, so a bitmap cornerSize across
            // ends exactly at the box edge.
            canvas.drawBitmap(bitmap2, scaledRect.right - this.cornerSize, scaledRect.top, null);
        }
        Bitmap bitmap3 = this.bottomLeftBitmap;
        if (bitmap3 != null) {
            canvas.drawBitmap(bitmap3, scaledRect.left, scaledRect.bottom - this.cornerSize, null);
        }
        Bitmap bitmap4 = this.bottomRightBitmap;
        if (bitmap4 != null) {
            canvas.drawBitmap(bitmap4, scaledRect.right - this.cornerSize, scaledRect.bottom - this.cornerSize, null);
        }
    }

    public final void setImageSourceInfo(ImageProxy imageProxy) {
        int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
        // At 90 or 270 degrees, width and height are swapped: a 640x480 frame rotated 90 degrees
        // counts as 480x640.
        Pair2 imageSize = (rotationDegrees == 0 || rotationDegrees == 180) ? new Pair2(Integer.valueOf(imageProxy.getWidth()), Integer.valueOf(imageProxy.getHeight())) : new Pair2(Integer.valueOf(imageProxy.getHeight()), Integer.valueOf(imageProxy.getWidth()));
        int newWidth = ((Number) imageSize.first).intValue();
        int newHeight = ((Number) imageSize.second).intValue();
        // The check is skipped while the size is unchanged, so a new box survives from frame to
        // frame. postInvalidate also works when this is called off the UI thread.
        if (this.imageWidth != newWidth || this.imageHeight != newHeight) {
            this.imageWidth = newWidth;
            this.imageHeight = newHeight;
            this.boundingBox = null;
            this.needsScaleUpdate = true;
            postInvalidate();
        }
    }
}
