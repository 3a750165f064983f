package net.daum.mf.musicsearch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.concurrent.atomic.AtomicInteger;

public class BounceLayer {
	
	private float mRadius;//px반지름
	private AtomicInteger mBounceWidth = new AtomicInteger(0);//px 파형 넓이 (원의 바깥쪽으로 넓어짐)
	private int mBounceDecrement;//px 파형 넓이 감소 폭(사라지는 효과)
	private float mStartXRatio;// 중심 Point 상대 비율 X
	private float mStartYRatio;// 중심 Point 상대 비율 Y
	
	public BounceLayer(Context context) {
		mStartXRatio = 0.5f;
		mStartYRatio = 0.5f;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		
		float dimension = 1.5f;
		mBounceDecrement = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, metrics));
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
	 * 중앙점에서 부터 떨어진 원의 반지름 길이(px)
	 * @param radius
	 */
	public void setRadius(float radius){
		mRadius = radius;
	}
	
	/**
	 * 동심원 밖으로 퍼져나갈 BounceWidth를 설정한다.
	 * @param bounceWidth
	 */
	public void setBounceWidth(int bounceWidth){
		// The width only ever grows here; smaller values are ignored, so a new pulse never cuts
		// short a wider one that is still fading.
		int width = mBounceWidth.get();
		if(width < bounceWidth){
			mBounceWidth.set(bounceWidth);
		}
	}

	public void draw(Canvas canvas){
		if(canvas != null){

			if(mRadius <= 0)	return;

			int bounceLevel = mBounceWidth.get();

			if(bounceLevel > 0){
				// Each draw shrinks the width by 1.5dp in px. For example, at density 2 that is
				// 3px, so a width of 12 fades over 4 frames. The value may drop below zero, which
				// simply stops drawing.
				mBounceWidth.set(bounceLevel - mBounceDecrement);

				Paint paint = new Paint();
				paint.setColor(0xFFF2F2F2);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(bounceLevel);
				paint.setAntiAlias(true);

				int startXPos = (int) (canvas.getWidth() * mStartXRatio);
				int startYPos = (int) (canvas.getHeight() * mStartYRatio);
				// The stroke is centred on the given radius, so adding half the width keeps the
				// inner edge on mRadius. For example, radius 100 and width 20 draw at 110,
				// covering 100 to 120.
				canvas.drawCircle(startXPos, startYPos, mRadius + (bounceLevel/2), paint);
			}
		}
	}
	
	/**
	 * 현재 BounceWidth 값을 초기화한다.
	 */
	public void clearBounceWidth(){
		mBounceWidth.set(0);
	}
}
