/*
 * Runs a set of short-lived images that drift outward from a start point given as a fraction of
 * the canvas size. Each draw call advances every queued item by a fixed step along its angle,
 * scales and fades it, and removes it once it comes within one step of any canvas edge. Items are
 * created by addIncrementalRandomFlyingImage with a random bitmap, angle and optional rotation,
 * and they get their position on their first draw. The concurrent queue allows removal while draw
 * iterates over it.
 */
package net.daum.android.daum.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FlyingImageLayer {

	public void setCenterPositionRatio(float xRatio, float yRatio) {
		mStartXRatio = xRatio;
		mStartYRatio = yRatio;
	}

	private float mStartXRatio = 0.5f;
	private float mStartYRatio = 0.5f;

	private ConcurrentLinkedQueue<FlyingImageItem> mFlyingImageItems = new ConcurrentLinkedQueue<FlyingImageItem>();
	private List<Bitmap> mRandomBitmaps = new ArrayList<Bitmap>();

	// drawing resources
	private Matrix mMatrix;
	private Paint mPaint;

	public FlyingImageLayer(Context context) {
		// The step is 3dp per frame and the fade zone is ten steps wide; at density 2 that is 6px
		// and 60px.
		mMoveSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
		mFadeRange = mMoveSize * 10;
		mMatrix = new Matrix();
		mPaint = new Paint();
	}

	private int mMoveSize;
	private int mFadeRange;

	public void draw(Canvas canvas) {
		if (canvas == null) {
			return;
		}
		for (FlyingImageItem item : mFlyingImageItems) {
			drawFlyingImage(canvas, item);
		}
	}

	private void drawFlyingImage(Canvas canvas, FlyingImageItem item) {
		// A createdTime of 0 marks an item not yet drawn; its first frame places it at the start
		// ratio of the current canvas without moving it.
		if (item.createdTime == 0) {
			item.x = (int) (canvas.getWidth() * mStartXRatio);
			item.y = (int) (canvas.getHeight() * mStartYRatio);
			item.createdTime = System.currentTimeMillis();
		} else {
			item.x += mMoveSize * Math.cos(item.angle);
			item.y += mMoveSize * Math.sin(item.angle);
		}

		// The distance is measured to the nearest canvas edge; once it is less than one step, the
		// item is dropped and not drawn.
		float distance = Math.min(
				Math.min(item.x, Math.abs(item.x - canvas.getWidth())),
				Math.min(item.y, Math.abs(item.y - canvas.getHeight()))
		);

		if (mMoveSize > distance) {
			mFlyingImageItems.remove(item);
			return;
		}

		mMatrix.reset();
		// Because of preTranslate followed by preScale, the bitmap is scaled first and then offset
		// so its scaled centre sits on (x, y). Rotation, when present, turns the image about that
		// centre.
		mMatrix.preTranslate(item.x - item.bitmap.getWidth() * item.size / 2f, item.y - item.bitmap.getHeight() * item.size / 2f);
		mMatrix.preScale(item.size, item.size);
		if (item.rotation > 0) {
			mMatrix.postRotate(item.rotation, item.x, item.y);
		}

		mPaint.reset();
		// Incremental items grow by 0.01 per frame from 0.2 up to 1.0. Their alpha is (1 - size) *
		// 200, with a floor of 50; for example, size 0.2 gives 160, and from size 0.75 on the
		// alpha stays at 50.
		if (item.incremental) {
			item.size += 0.01f;
			if (item.size > 1.0f)
				item.size = 1.0f;

			int alpha = (int) ((1.0f - item.size) * 200);
			if (alpha < 50) alpha = 50;

			mPaint.setAlpha(alpha);

		} else {
			// Other items are fully opaque farther than mFadeRange from an edge and fade linearly
			// toward it; for example, with a range of 60, a distance of 30 gives alpha 127.
			mPaint.setAlpha((int) ((distance > mFadeRange ?       // 투명하게 디스플레이되는 범위를 지정한다.
					255f :
					(float) (distance * 255f / (float) mFadeRange)
			)));
		}
		canvas.drawBitmap(item.bitmap, mMatrix, mPaint);
	}

	private static class FlyingImageItem {
		private float x;
		private float y;
		private Bitmap bitmap;
		private long createdTime;
		private int angle;
		private float size;
		private int rotation;
		private boolean incremental;
	}

	public void setRandomBitmaps(List<Bitmap> bitmaps) {
		mRandomBitmaps = bitmaps;
	}

	public void addIncrementalRandomFlyingImage(boolean incremental_rotation) {
		// With a null or empty bitmap list, no item is added.
		if (mRandomBitmaps == null || mRandomBitmaps.size() < 1) {
			return;
		}

		FlyingImageItem flyingImage = new FlyingImageItem();
		flyingImage.size = 0.2f;
		flyingImage.incremental = true;

		// 각도 설정
		flyingImage.angle = new Random().nextInt(360);

		// 회전
		if (incremental_rotation) {
			flyingImage.rotation = new Random().nextInt(360);
		}

		// 이미지 설정
		flyingImage.bitmap = mRandomBitmaps.get(new Random().nextInt(mRandomBitmaps.size()));

		// The new item has createdTime 0, so it is positioned on the next draw.
		mFlyingImageItems.add(flyingImage);
	}

	public void clearFlyingImage() {
		mFlyingImageItems.clear();
	}
}
