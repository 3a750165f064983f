/*
 * A TextureView that chooses its own size from a width-to-height aspect ratio and a resize type,
 * rather than taking the size the parent offers. onMeasure reads the size from each spec, compares
 * the ratio with the offered box and records an exact size. The setters request a new layout only
 * when the value actually changes, and every layout resets the texture transform.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TransformOption;

public final class ResizableTextureView extends TextureView {
    public float aspectRatio;
    public int resizeType;
    public ResizableTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 1.7777... is 16 divided by 9.
        this.aspectRatio = 1.77777777777778f;
        context.getClass();
    }

    public final void setTransformOption(TransformOption transformOption) {
        setTransform(null);
    }

    public final TransformOption getTransformOption() {
        return null;
    }

    /**
     * displayAspectRatio is the offered width over height, and aspectRatioDifference is positive
     * when the content is wider than the box. E.g. 16:9 in a 1000x1000 box gives 1.78 - 1 = 0.78,
     * so isWider is true. An offered height of 0 makes the box ratio infinite, so isWider is
     * false.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight;
        int desiredWidth;
        int displayWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int displayHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        float displayAspectRatio = (float) displayWidth / displayHeight;
        float aspectRatioDifference = (this.aspectRatio / displayAspectRatio) - 1.0f;
        final boolean isWider = (aspectRatioDifference > 0.0f);

        // Type 0 fits inside the box: with an UNSPECIFIED height (mode 0) it fills the width,
        // otherwise it fills whichever side keeps the whole frame inside, e.g. 1000x1000 at 16:9
        // gives 1000x562. Type 1 fills the width and type 2 fills the height. Type 4 fills the box
        // and overflows one side. Type 3 or any other value uses the offered size as is.
        switch (this.resizeType) {
            case 0:
                if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
                    desiredWidth = displayWidth;
                    desiredHeight = (int) (displayWidth / this.aspectRatio);
                    break;
                } else {
                    if (!isWider) {
                        desiredWidth = (int) (displayHeight * this.aspectRatio);
                        desiredHeight = displayHeight;
                        break;
                    } else {
                        desiredWidth = displayWidth;
                        desiredHeight = (int) (displayWidth / this.aspectRatio);
                        break;
                    }
                }
            case 1:
                desiredWidth = displayWidth;
                desiredHeight = (int) (displayWidth / this.aspectRatio);
                break;
            case 2:
                desiredWidth = (int) (displayHeight * this.aspectRatio);
                desiredHeight = displayHeight;
                break;
            case 3:
            default:
                desiredWidth = displayWidth;
                desiredHeight = displayHeight;
                break;
            case 4:
                if (!isWider) {
                    desiredWidth = displayWidth;
                    desiredHeight = (int) (displayWidth / this.aspectRatio);
                    break;
                } else {
                    desiredWidth = (int) (displayHeight * this.aspectRatio);
                    desiredHeight = displayHeight;
                    break;
                }
        }

        // 1073741824 is MeasureSpec.EXACTLY, so both chosen sizes are packed as exact specs before
        // being recorded.
        int widthMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(desiredWidth, 1073741824);
        int heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(desiredHeight, 1073741824);
        setMeasuredDimension(widthMeasureSpec2, heightMeasureSpec2);
    }

    /**
     * Each layout resets the texture's transform to identity by passing null.
     */
    @Override // android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        setTransform(null);
    }

    /**
     * Negative or unchanged ratios are ignored, so no layout pass is requested for them.
     */
    public final void setAspectRatio(float ratio) {
        if (ratio < 0.0f || this.aspectRatio == ratio) {
            return;
        }
        this.aspectRatio = ratio;
        requestLayout();
    }

    /**
     * A layout is requested only on an actual change of type.
     */
    public final void setResizeType(int resizeType) {
        if (this.resizeType == resizeType) {
            return;
        }
        this.resizeType = resizeType;
        requestLayout();
    }

    public ResizableTextureView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ResizableTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask drops attrs and bit 4 sets defStyle to 0.
     */
    public ResizableTextureView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
