/*
 * Sizes a TextureView to a video's width-to-height ratio: a caller sets the ratio through
 * setVideoWidthHeightRatio, which requests a new layout pass only when the value changes, and
 * onMeasure then shrinks one side of the size the parent allowed so the view matches that ratio.
 */
package com.kakao.tv.player.view.player.surface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class KakaoTVTextureView extends TextureView {

    /**
     * Zero, the default, means no ratio is set, and onMeasure then keeps the measured size as it
     * is.
     */
    private float videoAspectRatio;

    // Max. absolute size change of 1%.
    private static final float MAX_ASPECT_RATIO_DEFORMATION_PERCENT = 0.01f;

    public KakaoTVTextureView(Context context) {
        super(context);
    }

    public KakaoTVTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KakaoTVTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set the aspect ratio that this {@link TextureView} should satisfy.
     *
     * @param videoAspectRatio The width to height ratio.
     */
    public void setVideoWidthHeightRatio(float videoAspectRatio) {
        if (this.videoAspectRatio != videoAspectRatio) {
            this.videoAspectRatio = videoAspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (videoAspectRatio != 0) {
            float viewAspectRatio = (float) width / (float) height;
            // A positive value means the video is wider than the view, so height is cut; e.g. a
            // 1000x1000 view with ratio 1.778 gives 0.778 and height (int)(1000 / 1.778) = 562.
            float aspectDeformation = videoAspectRatio / viewAspectRatio - 1.0f;
            if (aspectDeformation > MAX_ASPECT_RATIO_DEFORMATION_PERCENT) {
                height = (int)(width / videoAspectRatio);
            } else if (aspectDeformation < -MAX_ASPECT_RATIO_DEFORMATION_PERCENT) {
                width = (int)(height * videoAspectRatio);
            }
        }
        setMeasuredDimension(width, height);
        requestLayout();
    }
}
