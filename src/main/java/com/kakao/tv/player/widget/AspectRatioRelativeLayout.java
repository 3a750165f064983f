/*
 * Makes a RelativeLayout hold a width-to-height ratio: setWidthHeightRatio stores the ratio and
 * requests layout only when it changes, and onMeasure lets RelativeLayout measure as usual, then
 * reduces either width or height so the result matches the ratio. Differences of 1% or less leave
 * the measured size unchanged.
 */
package com.kakao.tv.player.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AspectRatioRelativeLayout extends RelativeLayout {
    // Max. absolute size change of 1%.
    private static final float MAX_ASPECT_RATIO_DEFORMATION_PERCENT = 0.01f;

    /**
     * Zero means unset; onMeasure then keeps the size RelativeLayout measured.
     */
    private float aspectRatio;

    public AspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioRelativeLayout} should satisfy.
     *
     * @param aspectRatio The width to height ratio.
     */
    public void setWidthHeightRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio != 0) {
            float viewAspectRatio = (float) width / (float) height;
            // A negative value means the view is wider than the ratio, so width is cut; e.g.
            // 1000x500 with ratio 1.778 gives 0.889 - 1 = -0.111 and width (int)(500 * 1.778) =
            // 888. Neither side ever grows.
            float aspectDeformation = aspectRatio / viewAspectRatio - 1.0f;
            if (aspectDeformation > MAX_ASPECT_RATIO_DEFORMATION_PERCENT) {
                height = (int) (width / aspectRatio);
            } else if (aspectDeformation < -MAX_ASPECT_RATIO_DEFORMATION_PERCENT) {
                width = (int) (height * aspectRatio);
            }
        }
        setMeasuredDimension(width, height);
    }
}
