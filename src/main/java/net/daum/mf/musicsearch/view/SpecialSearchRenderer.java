/*
 * Draws the search animation for CanvasSurfaceView each frame by stacking three layers: a bounce
 * ring, flying images and a circular progress ring. The constructor converts fixed dp sizes to
 * pixels and gives the bounce and progress layers the same radius. The setters pass volume,
 * progress, bitmaps and the center position through to the matching layer.
 */
package net.daum.mf.musicsearch.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.List;

public class SpecialSearchRenderer implements CanvasSurfaceView.Renderer {
	private BounceLayer mBounceLayer;
	private CircleProgressLayer mCircleProgressLayer;
	private FlyingImageLayer mFlyingImageLayer;
	
	/**
	 * Opaque white by default; it fills the whole canvas at the start of every frame, before the
	 * layers draw.
	 */
	private int mBackgroundColor = 0xFFFFFFFF;
	
	private int mRadius;
	private int mCircleWidth;
	private int mMaxBounceWidth;

	public SpecialSearchRenderer(Context context){
		mBounceLayer = new BounceLayer(context);
		mFlyingImageLayer = new FlyingImageLayer(context);
		mCircleProgressLayer = new CircleProgressLayer();
		
		DisplayMetrics display =  context.getResources().getDisplayMetrics();
		
		mRadius = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, display);
		mBounceLayer.setRadius(mRadius);
		mCircleProgressLayer.setRadius(mRadius);

		mCircleWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, display);
		mCircleProgressLayer.setCircleWidth(mCircleWidth);
		
		// Bounce width at full volume (40dp); setBounce scales it by a fraction.
		mMaxBounceWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, display);
	}
	

	@Override
	public void sizeChanged(int width, int height) {

	}

	@Override
	public void drawFrame(Canvas canvas) {
		// Draw order sets the stacking: bounce at the back, flying images over it and the progress
		// ring on top.
		canvas.drawColor(mBackgroundColor);
		mBounceLayer.draw(canvas);		
		mFlyingImageLayer.draw(canvas);
		mCircleProgressLayer.draw(canvas);
	}
	
	public void setBackgroundColor(int color) {
		this.mBackgroundColor = color;
	}
	
	/**
	 * Ratios of the canvas size, given to all three layers so they share one center point.
	 */
	public void setStartPositionRatio(float widthRatio, float heightRatio) {
		mBounceLayer.setCenterPositionRatio(widthRatio, heightRatio);
		mFlyingImageLayer.setCenterPositionRatio(widthRatio, heightRatio);
		mCircleProgressLayer.setCenterPositionRatio(widthRatio, heightRatio);
	}
	
	public void setRandomBitmaps(List<Bitmap> bitmaps) {
		mFlyingImageLayer.setRandomBitmaps(bitmaps);
	}
	
	public void addIncrementalRandomFlyingImage(boolean rotation) {
		mFlyingImageLayer.addIncrementalRandomFlyingImage(rotation);
	}
	
	/**
	 * per is a fraction of the maximum; at 3x density the 40dp maximum is 120 px, so 0.5 gives 60
	 * px, truncated to an int.
	 */
	public void setBounce(float per) {
		mBounceLayer.setBounceWidth((int)(mMaxBounceWidth*per));
	}

	public void setProgress(int progress) {
		mCircleProgressLayer.setProgress(progress);
	}
	
	/**
	 * Resets all three layers, unlike setProgress(0), which leaves the bounce and the flying
	 * images in place.
	 */
	public void clearRendering() {
		mBounceLayer.clearBounceWidth();
		mCircleProgressLayer.setProgress(0);
		mFlyingImageLayer.clearFlyingImage();
	}
}
