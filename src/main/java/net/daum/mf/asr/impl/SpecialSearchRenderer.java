/*
 * Draws a voice-search animation onto a canvas surface, layering a background fill, a base bounce
 * ring, then either flying images or a wider second bounce ring, and finally a circular progress
 * ring. The UI type string given to the constructor decides which layers are built and which
 * branch every setter and draw call takes. "SPARK" builds the second bounce ring and drives the
 * spark layer, while other types build the flying image layer. Callers set the centre ratios with
 * setStartPositionRatio before drawing, since both drawFrame's layers and sparkDraw position
 * themselves from those ratios.
 */
package net.daum.mf.asr.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import java.util.List;

import net.daum.mf.asr.CanvasSurfaceView;
import net.daum.mf.musicsearch.view.CircleProgressLayer;

public class SpecialSearchRenderer implements CanvasSurfaceView.Renderer {

	public enum State {
		NONE, NORMAL , FINISH
	}

	private static final int FINISH_MODE_NONE = 0;
	private static final int FINISH_MODE_SUCCESS = 1;
	private static final int FINISH_MODE_FAIL = 2;

	private int mBackgroundColor = Color.WHITE;
	private int mFinishMode = FINISH_MODE_NONE;

	private State mState = State.NONE;
	private State mNextState = mState;

	private boolean isFinishMode() {
		return mFinishMode != FINISH_MODE_NONE;
		
	}

	private boolean isFinishMode(int finishMode) {
		return mFinishMode == finishMode;
	}

	private final BounceLayer mBounceLayer1;
	private final BounceLayer mBounceLayer2;
	private final CircleProgressLayer mCircleProgressLayer;
	private FlyingImageLayer mFlyingImageLayer;

	private final int mRadius;
	private final int mCircleWidth;
	private float xCorRatio;
	private float yCorRatio;

	/**
	 * Static, so it is shared by every instance; constructing another renderer changes the type
	 * that all existing renderers branch on.
	 */
	private static String UI_type;

	private final int mMaxBounceWidth;
	private final SparkLayer mSparkLayer;

	public SpecialSearchRenderer(Context context, String UIType) {

		SpecialSearchRenderer.UI_type = UIType;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		mBounceLayer1 = new BounceLayer(context);
		mBounceLayer2 = new BounceLayer(context);
		mSparkLayer = new SparkLayer();
		mCircleProgressLayer = new CircleProgressLayer();
		
		// Converts dp to pixels by screen density, e.g. 41dp at density 2 gives 82 px; the int
		// cast drops any fraction.
		mRadius = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 41f, metrics);
		mBounceLayer1.setUIType(UIType);
		mBounceLayer1.setRadius(mRadius);
		mCircleProgressLayer.setRadius(mRadius);

		mCircleWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 2f, metrics);
		mCircleProgressLayer.setCircleWidth(mCircleWidth);

		mMaxBounceWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 40f, metrics);

		// Only "SPARK" configures the second bounce layer; every other type gets a flying image
		// layer instead, so the later flying image calls are skipped under "SPARK".
		if (UI_type.equals("SPARK")) {

			mBounceLayer1.setOpacity(255);
			mBounceLayer2.setUIType(UIType);
			// The outer ring is 1.5 times the radius and drawn after the first ring at opacity 150
			// against the first ring's 255.
			mBounceLayer2.setRadius((float) (mRadius * 1.5));
			mBounceLayer2.setOpacity(150);

		} else if (UI_type.equals("BUBBLE")) {

			mFlyingImageLayer = new FlyingImageLayer(context);

		} else {

			mFlyingImageLayer = new FlyingImageLayer(context);
		}

	}

	@Override
	public void sizeChanged(int width, int height) {
	}
	/**
	 * Draws straight to the surface outside drawFrame; the canvas is posted only while the spark
	 * layer is running, which startSpark begins and clearRandomBitmaps ends under "SPARK".
	 */
	public void sparkDraw(SurfaceHolder holder) {
		Canvas c = holder.lockCanvas();
		int sc = c.save();

		final int centerX = (int) (c.getWidth() * xCorRatio);
		final int centerY = (int) (c.getHeight() * yCorRatio);
		// Spark progress comes from the vertical centre, not from time: height 1000 and ratio 0.5
		// give 1.75, which SparkLayer multiplies by 250 - 1 - 15 = 234 at full spark length,
		// pushing the sparks about 410 px out.
		final float position = yCorRatio * c.getHeight() * 0.0035f;
		if (mSparkLayer.isRunning())// 스파크층이 실행중인지를 판단함.
        {
            mSparkLayer.draw(c, centerX, centerY, position);
            
			holder.unlockCanvasAndPost(c);
        }

		c.restoreToCount(sc);

	}

	public void startSpark() {
	
		mSparkLayer.start();
	
	}

	@Override
	public void drawFrame(Canvas canvas) {
		canvas.drawColor(mBackgroundColor);

		mBounceLayer1.draw(canvas);// Lowbounce

		// Types other than the three named here draw only the base bounce ring and the progress
		// ring.
		if (UI_type.equals("DEFAULT")) {

			mFlyingImageLayer.draw(canvas);

		} else if (UI_type.equals("BUBBLE")) {

			mFlyingImageLayer.draw(canvas);

		} else if (UI_type.equals("SPARK")) {

			mBounceLayer2.draw(canvas);// highbounce
		}

		// Drawn last so the progress ring sits on top of every other layer.
		mCircleProgressLayer.draw(canvas);
	}

	// Centering Position of bounce Layer
	public void setStartPositionRatio(float x, float y) {

		this.xCorRatio = x;
		this.yCorRatio = y;

		mBounceLayer1.setCenterPositionRatio(this.xCorRatio, this.yCorRatio);
		mCircleProgressLayer.setCenterPositionRatio(this.xCorRatio, this.yCorRatio);

		if (UI_type.equals("DEFAULT")) {
			mFlyingImageLayer.setCenterPositionRatio(this.xCorRatio,
					this.yCorRatio);

		} else if (UI_type.equals("BUBBLE")) {
			mFlyingImageLayer.setCenterPositionRatio(this.xCorRatio,
					this.yCorRatio);

		} else if (UI_type.equals("SPARK")) {

			mBounceLayer2.setCenterPositionRatio(this.xCorRatio, this.yCorRatio);

		}

	}

	public void setBackgroundColor(int color) {
		mBackgroundColor = color;
	}

	public void setProgress(int volumeRMS) {
		mCircleProgressLayer.setProgress(volumeRMS);
	}

	/**
	 * per scales the maximum bounce width, e.g. 40dp is 80 px at density 2, so per 0.5 gives 40 px
	 * to each bounce layer in use; unknown types leave the widths unchanged.
	 */
	public void setBounce(float per) {
		if (UI_type.equals("DEFAULT")) {
			mBounceLayer1.setBounceWidth((int) (mMaxBounceWidth * per));
		} else if (UI_type.equals("BUBBLE")) {
			mBounceLayer1.setBounceWidth((int) (mMaxBounceWidth * per));
		} else if (UI_type.equals("SPARK")) {
			mBounceLayer1.setBounceWidth((int) (mMaxBounceWidth * per));
			mBounceLayer2.setBounceWidth((int) (mMaxBounceWidth * per));
		}
	}

	public void clearRendering() {
		mBounceLayer1.clearBounceWidth();
		mCircleProgressLayer.setProgress(0);

		if (UI_type.equals("DEFAULT")) {

			mFlyingImageLayer.clearFlyingImage();
		} else if (UI_type.equals("BUBBLE")) {

			mFlyingImageLayer.clearFlyingImage();

		} else if (UI_type.equals("SPARK")) {

			mBounceLayer2.clearBounceWidth();
		}

	}

	public void clearRandomBitmaps() {
		if (UI_type.equals("DEFAULT")) {

			mFlyingImageLayer.clearBitmaps();
		} else if (UI_type.equals("BUBBLE")) {

			mFlyingImageLayer.clearBitmaps();

		} else if (UI_type.equals("SPARK")) {

			// Under "SPARK", reset clears the position holder, so isRunning turns false and
			// sparkDraw stops posting frames.
			mSparkLayer.reset();

		}

	}

	/**
	 * Only the flying image layer uses these bitmaps, so under "SPARK" the list is ignored.
	 */
	public void setRandomBitmaps(List<Bitmap> bitmaps) {
		if (UI_type.equals("DEFAULT")) {

			mFlyingImageLayer.setRandomBitmaps(bitmaps);
		} else if (UI_type.equals("BUBBLE")) {

			mFlyingImageLayer.setRandomBitmaps(bitmaps);

		}

	}

	public void addIncrementalRandomFlyingImage(boolean alpha) {
		if (UI_type.equals("DEFAULT")) {
			mFlyingImageLayer.addIncrementalRandomFlyingImage(alpha);

		} else if (UI_type.equals("BUBBLE")) {

			mFlyingImageLayer.addIncrementalRandomFlyingImage(alpha);

		}

	}

	
	
}
