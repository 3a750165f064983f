package net.daum.mf.asr.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class SparkLayer {
	
    /**
     * One decelerating interpolator is shared by every spark layer and by both of its holders.
     */
    private final static Interpolator SPARK_INTERPOLATOR = new DecelerateInterpolator();
    private long mDuration = 1000;
    private FloatValueHolder mLengthHolder;
    private FloatValueHolder mPositionHolder;
    private float mInset = 10.0f;// 중심 부터 얼마나 떨어져서 그릴지 설정함
    private float mStartRadius = 1.0f;//이 크기부터
    private float mEndRadius = 250;// 이 크기까지
    private float mMaxLength = 15;// 불꽃의 길이
    private float mMinLength = 2;//불꽃의 최소 길이
    private float mCurrentLength = mMaxLength;//그리고있던 불꽃의 길이
    private float mPosition; // 0 ~ 1 까지 불꽃이 그려지는 진행상황을 나타냄.. 

    private int mSparkCount = 45;//spark의 총 갯수.
    private Paint mPaint = new Paint();//paint 지정
    private float mStrokeWidth = 6.0f;//선 굵기
    private int mStrokeColor = 0xFF0000FF;//Color.Blue
    
    public SparkLayer() {
    	
        final float strokeWidth = mStrokeWidth;// 선굵기 설정
        mPaint.setStrokeCap(Paint.Cap.ROUND);//캡
        mPaint.setStrokeJoin(Paint.Join.ROUND);//조인
        mPaint.setStrokeWidth(strokeWidth);//라인 굵기
        mPaint.setAntiAlias(true);//안티알리어스
        mPaint.setStyle(Paint.Style.STROKE);//스타일
        mPaint.setColor(mStrokeColor);//색상
        mPaint.setAlpha(255);//불투명도

    }

    private final Matrix mFinalPathMatrix = new Matrix();
    private Path mPath = new Path();//생성할패스
    
    private Path mRenderPath = new Path();//다시 만드는 패스
    
    /**
     * Draws 45 copies of one short radial stroke around the center, pushed outward by the given
     * fraction. smallImageSize overwrites mPosition, so the value set in evaluate() never reaches
     * the drawing.
     */
    public void draw(Canvas canvas,int centerX,int centerY,float smallImageSize) {//중심좌표
    	
    	mPosition = smallImageSize;
    	// Travel distance keeps the stroke inside the end radius at fraction 1. For example, 250 -
    	// 1 - 15 = 234 px.
    	float inset = (mEndRadius - mStartRadius - mCurrentLength);//얼마나 멀리 떨어질지 결정
    	// At fraction 0.5 with length 15, the stroke starts 117 px past the start radius.
    	float offset = inset * mPosition; // = 0 으로 시작하는 값
    	mPath.reset();
        mPath.moveTo(mStartRadius + centerX + offset, centerY);
        mPath.lineTo(mStartRadius + centerX + offset + mCurrentLength, centerY);
        mPath.close();

        mRenderPath.reset();
        // The matrix must be reset before the loop, because postRotate accumulates and each copy
        // is turned one more step.
        mFinalPathMatrix.reset();
        
        Log.d("jack","mPosition:"+mPosition);
        
        
        // 360 / 45 = 8 degrees between neighbouring sparks.
        final float rotateAngle = 360f / mSparkCount;
        for (int i = 0; i <= mSparkCount; i++) {
            mFinalPathMatrix.postRotate(rotateAngle, centerX, centerY);
            mRenderPath.addPath(mPath, mFinalPathMatrix);
        }
        
        mPaint.setColor(mStrokeColor);
        canvas.drawPath(mRenderPath, mPaint);
        Log.d("jack","inside of sparklayer2");
    }
    
    public void evaluate() {
        if (mLengthHolder != null) {
            // The length holder runs from 13 (max minus min) to 0, so the stroke shrinks from 15
            // to 2.
            mCurrentLength = mMinLength + mLengthHolder.evaluate();
            Log.d("jack","mCurrent="+mCurrentLength+" mMinLength="+mMinLength+" mLengthHolder="+mLengthHolder.evaluate());
        }
        if (mPositionHolder != null) {
        	// This is set to 1 whenever a position holder exists; the holder's value is not read
        	// here.
        	mPosition = 1f;
        	Log.d("jack","position = "+mPosition);
        }
    }
    
    public boolean hasEnded() {
        // This is false before start() and after reset().
        return mPositionHolder != null && mPositionHolder.hasExpired();// 위치 홀더가 끝났는지를 판단
    }
    
    public boolean isRunning() {
        return mPositionHolder != null;// 포지션 홀더가 널이 아닌지로 판단
    }
    public void reset() {
        mCurrentLength = mMaxLength;
        mPosition = 0;
        mLengthHolder = null;
        // Clearing the position holder makes isRunning() false, so sparkDraw stops drawing.
        mPositionHolder = null;
    }

    public void start() {
        // The cast is needed because setScalePosition returns a raw ValueHolder.
        final FloatValueHolder len = (FloatValueHolder) new FloatValueHolder(
                mDuration, mMaxLength - mMinLength, 0f)
                .setScalePosition(0.7f, 1f);// 사용자가 살정한 mDuration은 1000 으로 되여있음.


        len.setInterpolator(SPARK_INTERPOLATOR ) ;// 보간법 설정
        mLengthHolder = len;
        // position holder
        final FloatValueHolder pos = (FloatValueHolder) new FloatValueHolder(
                mDuration, 0f, 1f)
                .setScalePosition(0f, 0.7f)
                .setInterpolator(SPARK_INTERPOLATOR);
        mPositionHolder = pos;
        // 설정값은 시간 매개변수 = 1초
        
    }

    
}
