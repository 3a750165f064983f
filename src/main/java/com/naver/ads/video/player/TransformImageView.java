/*
 * An ImageView for the ad thumbnail whose image matrix stretches the drawable to fill the view's
 * current width and height. The matrix is recomputed on every layout, every frame change and every
 * setTransform call, so the scale keeps up with size changes.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.ArrayUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TransformOption;

public final class TransformImageView extends ImageView {
    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        context.getClass();
    }

    /**
     * The scale is view size over intrinsic size on each axis and ignores aspect ratio, e.g. a
     * 400x300 drawable in an 800x450 view scales by 2 horizontally and 1.5 vertically.
     */
    public final void updateMatrix() {
        Drawable drawable = getDrawable();

        Matrix matrix;
        Matrix matrix2;
        if (drawable != null) {
            matrix = new Matrix();
            int width = getWidth();
            int height = getHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int scaleX = drawable.getIntrinsicHeight();
            matrix.setScale((float) width / intrinsicWidth, (float) height / scaleX);
        } else {
            matrix = null;
        }
        matrix2 = null;
        ArrayList listOf = ArrayUtils2.CREATOR(new Matrix[]{matrix, matrix2});
        Matrix result = new Matrix();
        for (Matrix matrix3 : (ArrayList<? extends Matrix>) listOf) {
            result.postConcat(matrix3);
        }
        setImageMatrix(result);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override // android.view.View
    public final boolean setFrame(int left, int top, int right, int bottom) {
        updateMatrix();
        return super.setFrame(left, top, right, bottom);
    }

    public final TransformOption getTransform() {
        return null;
    }

    public final void setTransform(TransformOption transform) {
        updateMatrix();
    }

    public TransformImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
