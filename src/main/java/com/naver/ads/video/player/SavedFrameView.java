/*
 * An ImageView that holds one captured video frame, centered without scaling, and is visible only
 * while a frame is set; passing null hides it again.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SavedFrameView extends ImageView {
    public SavedFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        context.getClass();
        setScaleType(ImageView.ScaleType.CENTER);
    }

    public final Bitmap getFrame() {
        return null;
    }

    /**
     * Visibility tracks the bitmap: 0 (VISIBLE) for a frame and 8 (GONE) for null.
     */
    public final void setFrame(Bitmap bitmap) {
        setImageBitmap(bitmap);
        int visibility = (bitmap != null) ? 0 : 8;
        setVisibility(visibility);
    }

    public SavedFrameView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SavedFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask drops attrs and bit 4 sets defStyle to 0.
     */
    public SavedFrameView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
