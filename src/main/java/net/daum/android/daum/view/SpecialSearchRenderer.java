/*
 * Combines a bounce layer, the flying image layer and a circle progress layer that share one
 * radius and one center ratio, and draws them in that order on each frame, so later layers paint
 * over earlier ones. Its public setters forward to whichever layer holds the matching state, and
 * clearRendering resets all three.
 */
package net.daum.android.daum.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.List;

public class SpecialSearchRenderer implements SpecialSearchView.Renderer {

    private BounceLayer mBounceLayer;
    private FlyingImageLayer mFlyingImageLayer;
    private CircleProgressLayer mCircleProgressLayer;

    private int mRadius;
    private int mCircleWidth;
    private int mMaxBounceWidth;
    public SpecialSearchRenderer(Context context) {
        mBounceLayer = new BounceLayer(context);
        mFlyingImageLayer = new FlyingImageLayer(context);
        mCircleProgressLayer = new CircleProgressLayer();
	    final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 41dp radius is shared by the bounce and progress layers so their circles line up.
        mRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, metrics);
        mBounceLayer.setRadius(mRadius);
        mCircleProgressLayer.setRadius(mRadius);
        mCircleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        mCircleProgressLayer.setCircleWidth(mCircleWidth);

        // This is the bounce width at a ratio of 1.0; setBounce scales it.
        mMaxBounceWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
    }

    @Override
    public void sizeChanged(int width, int height) {
    }

    @Override
    public void drawFrame(Canvas canvas) {
        mBounceLayer.draw(canvas);
        mFlyingImageLayer.draw(canvas);
        mCircleProgressLayer.draw(canvas);
    }

    public void setStartPositionRatio(float x, float y) {
        mBounceLayer.setCenterPositionRatio(x, y);
        mFlyingImageLayer.setCenterPositionRatio(x, y);
        mCircleProgressLayer.setCenterPositionRatio(x, y);
    }

    public void setRandomBitmaps(List<Bitmap> bitmaps) {
        mFlyingImageLayer.setRandomBitmaps(bitmaps);
    }

    public void addIncrementalRandomFlyingImage(boolean incremental_rotation) {
        mFlyingImageLayer.addIncrementalRandomFlyingImage(incremental_rotation);
    }

    /**
     * 퍼졌다가 줄어드는 동작을 ratio 로 처리 0%:줄어든 상태, 100%:퍼진 상태
     * @param ratio
     */
    public void setBounce(float ratio) {
        // For example, at density 2 the maximum is 80px, and a ratio of 0.5 gives 40; the int cast
        // truncates.
        mBounceLayer.setBounceWidth((int)(mMaxBounceWidth * ratio));
    }

    /**
     * @param progress %
     */
    public void setProgress(int progress) {
        mCircleProgressLayer.setProgress(progress);
    }

    /**
     * Resets every layer so the next frame starts empty: no bounce, no progress and no flying
     * images.
     */
    public void clearRendering() {
        mBounceLayer.clearBounceWidth();
        mCircleProgressLayer.setProgress(0);
        mFlyingImageLayer.clearFlyingImage();
    }
}
