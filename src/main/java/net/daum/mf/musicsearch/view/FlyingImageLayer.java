/*
 * Animates bitmaps that fly outward from a center point, which is set as a fraction of the canvas
 * size. addIncrementalRandomFlyingImage queues the items. Each draw call moves every item one
 * step, removes any item that nears an edge, and draws the rest scaled, rotated and faded. The
 * queue is concurrent, so items can be added or cleared while draw iterates over it.
 */
package net.daum.mf.musicsearch.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FlyingImageLayer {

	private float mStartXRatio;// 중심 Point 상대 비율 X
	private float mStartYRatio;// 중심 Point 상대 비율 Y
	private int mMoveSize;//픽셀 이미지 이동속도
	private int mFadeRange;
	private ConcurrentLinkedQueue<FlyingImageItem> mFlyingImageItems = new ConcurrentLinkedQueue<>();
	private List<Bitmap> mRandomBitmaps = new ArrayList<Bitmap>();
	private Matrix mMatrix;
	private Paint mPaint;

	public FlyingImageLayer(Context context) {
		mStartXRatio = 0.5f;
		mStartYRatio = 0.5f;
		
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		float dimension = 3;
		// Each frame moves an item 3dp, and the fade spans ten steps; at density 2.0 that is 6px
		// per frame and a 60px fade band.
		mMoveSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, metrics));
		mFadeRange = mMoveSize * 10;
		mMatrix = new Matrix();
		mPaint = new Paint();
		
	}
	
	/**
	 * 중심점의 상대적인 위치(폭의 비율)를 설정한다.<br>
	 * ex) 좌측상단 0.0, 0.0 중앙 0.5, 0.5 우측하단 1.0, 1.0
	 * 
	 * @param xRatio
	 * @param yRatio
	 */
	public void setCenterPositionRatio(float xRatio, float yRatio) {
		mStartXRatio = xRatio;
		mStartYRatio = yRatio;
	}
	
	
	public void draw(Canvas canvas){
		if(canvas != null){
			for(FlyingImageItem item : mFlyingImageItems){
				drawFlyingImage(canvas, item);
			}
		}
	}

	private void drawFlyingImage(Canvas canvas, FlyingImageItem item){

		// A createdTime of zero marks an item that has not been drawn yet, so its first frame
		// places it at the center instead of moving it.
		if (item.createdTime == 0) {

			item.x = (int) (canvas.getWidth() * mStartXRatio);
			item.y = (int) (canvas.getHeight() * mStartYRatio);
			item.createdTime = System.currentTimeMillis();

		} else {

			item.x += Math.cos(item.angle) * mMoveSize;
			item.y += Math.sin(item.angle) * mMoveSize;
		}

		// Distance to the nearest edge: on a 1000px-wide canvas, x=980 gives min(980, 20) = 20.
		float x_edge = Math.min(item.x, Math.abs(item.x - canvas.getWidth()));
		float y_edge = Math.min(item.y, Math.abs(item.y - canvas.getHeight()));

		float canvasEdge = Math.min(x_edge, y_edge);

		// An item within one step of an edge, or past it, is dropped; the queue's iterator
		// tolerates this removal during the loop in draw.
		if (mMoveSize > canvasEdge) { //x,y축에서 프레임의 좌표가 음수이거나 캔버스 밖으로 이동한 경우 등을 판단하는 중

			mFlyingImageItems.remove(item);

		} else {

			mMatrix.reset();
			// The translate puts the scaled bitmap's center on item.x,y, and the later rotation
			// pivots on that same point.
			mMatrix.preTranslate(item.x - item.bitmap.getWidth() * item.size / 2,
							  item.y - item.bitmap.getHeight() * item.size / 2);
			mMatrix.preScale(item.size, item.size);

			if (item.rotation > 0){
				mMatrix.postRotate(item.rotation, item.x, item.y);
			}

			int alpha;
			mPaint.reset();
			if (item.incremental){ //점점 커지는 모양의 flying Image

				// Size grows 0.01 per frame from 0.2 and is capped at 1. Alpha falls from 160
				// toward a floor of 50, which it reaches at size 0.75.
				item.size += 0.01f;
				if (item.size > 1)	item.size = 1;

				alpha = (int) ((1 - item.size) * 200);

				if (alpha < 50) {
					alpha = 50;
				}
				mPaint.setAlpha(alpha);

			} else {

				// Items stay opaque until within mFadeRange of an edge and then fade linearly;
				// with a 60px range, 30px from the edge gives 127.
				alpha = (int) ((canvasEdge > mFadeRange) ? 255 : (255 * canvasEdge / mFadeRange));
				mPaint.setAlpha(alpha);

			}

			canvas.drawBitmap(item.bitmap, mMatrix, mPaint);

		}
	}

	public void setRandomBitmaps(List<Bitmap> bitmaps) {
		mRandomBitmaps = bitmaps;
	}

	public void addIncrementalRandomFlyingImage(boolean rotate){
		if (mRandomBitmaps != null) {
			FlyingImageItem item = new FlyingImageItem();
			item.size = 0.2f;
			item.incremental = true;
			item.angle = (new Random()).nextInt(360);

			if (rotate) {
				// A rotation of 0 skips rotation entirely in drawFlyingImage.
				item.rotation = (new Random()).nextInt(360);
			}

			// nextInt throws if the list is empty, so a non-empty list must be set first.
			item.bitmap = mRandomBitmaps.get((new Random()).nextInt(mRandomBitmaps.size()));

			mFlyingImageItems.add(item);
		}
	}

	public void clearFlyingImage(){
		mFlyingImageItems.clear();
	}

	private class FlyingImageItem {
		private float x, y;
		private Bitmap bitmap;
		private boolean incremental;
		private int angle;
		private int rotation;
		private float size;
		private long createdTime;
	}
}
