package net.daum.mf.musicsearch.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.concurrent.atomic.AtomicInteger;

public class CircleProgressLayer {
	
	private int mCircleWidth;//원형 동심원 넓이
	private float mRadius;
	private float mStartXRatio;// 중심 Point 상대 비율 X
	private float mStartYRatio;// 중심 Point 상대 비율 Y
	private AtomicInteger mProgress = new AtomicInteger(0);
	
	public CircleProgressLayer() {
		mStartXRatio = 0.5f;
		mStartYRatio = 0.5f;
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
	
	/**
	 * 중심점에서 부터 원의 중심까지의 반지름 길이(px)<br>
	 * 실제 그려지는 반지름은 mCircleWidth/2 만큼씩 길어진다
	 * @param radius
	 */
	public void setRadius(float radius){
		mRadius = radius;
	}
	
	/**
	 * 동심원의 굵기
	 * @param width
	 */
	public void setCircleWidth(int width){
		mCircleWidth = width;
	}
	
	/**
	 * 현재 진행퍼센트를 기록한다.
	 * @param progress
	 */
	public void setProgress(int progress){
		// Expected as a percentage, 0 to 100.
		mProgress.set(progress);
	}

	public void draw(Canvas canvas){
		if(canvas != null){

			if(mRadius <= 0)	return;

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(mCircleWidth);

			paint.setColor(0xFFEBEBEB);

			int startXPos = (int) (canvas.getWidth() * mStartXRatio);
			int startYPos = (int) (canvas.getHeight() * mStartYRatio);

			//중앙 기본 동심원 그리기
			canvas.drawCircle(startXPos, startYPos, mRadius, paint);

			//진행퍼센트 아크 그리기
			int progress = mProgress.get();
			// A progress of 0 shows only the base circle.
			if(progress != 0 ){
				paint.setColor(0xFF4384F0);
				// The arc uses the same radius as the base circle, so it is drawn over it.
				RectF rectangle = new RectF(startXPos - mRadius, startYPos - mRadius, startXPos + mRadius, startYPos + mRadius);
				// Starts at 270 degrees, which is 12 o'clock, and sweeps clockwise. 100 percent
				// covers 270 degrees, three quarters of the circle. For example, 50 gives 135.
				canvas.drawArc(rectangle,
							   270,
							   ((float)progress * 270) / 100.0f,
							   false,
							   paint);
			}
		}
	}
}
