package net.daum.mf.asr.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bounce 애니메이션을 그리는 클래스
 *
 */
public class BounceLayer {

    /**
     * This is static, so setUIType on any instance changes the drawing style of every BounceLayer.
     */
    private static String mUI_type = "DEFAULT";
    private float mRadius;
    private final int mBounceDecrement;
    private float mStartXRatio = 0.5f;
    private float mStartYRatio = 0.5f;
    private int mOpacity;
    private AtomicInteger mBounceWidth = new AtomicInteger(0);

    public BounceLayer(Context context) {
        // 1.5dp truncated to whole pixels. At density 3 this gives 4 px (4.5 truncated), and at
        // density 1 it gives 1 px.
        mBounceDecrement = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.getResources().getDisplayMetrics());
    }

    /**
     * Bounce 애니메이션을 초기화한다.
     */
    public void clearBounceWidth() {
        mBounceWidth.set(0);
    }

    /**
     * Bounce 애니메이션을 화면에 그려준다.
     *
     * @param canvas  애니메이션을 그려 줄 Canvas
     */
    public void draw(Canvas canvas) {
        // When the radius is not positive, nothing is drawn and the width does not decay.
        if (canvas == null || mRadius <= 0)
            return;

        // The stroke uses the width read before the decrement. For example, with width 10 and
        // decrement 3, frames draw 10, 7, 4 and 1, then stop.
        int bounceWidth = mBounceWidth.get();
        if (bounceWidth <= 0)
            return;

        //multi-thread 상태에서 값을 감소 함으로써 이미 음수가 될 수 있다
        mBounceWidth.set(bounceWidth - mBounceDecrement);

        Paint paint = new Paint();
        final int x = (int) (canvas.getWidth() * mStartXRatio);
        final int y = (int) (canvas.getHeight() * mStartYRatio);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bounceWidth);
        paint.setAntiAlias(true);
        switch(mUI_type) {
            case "BA":
                paint.setColor(0xFFF2F2F2);
                break;
            case "SPARK":
                paint.setColor(0xFF87CEFA);
                // setColor sets the alpha to the colour's 0xFF, so the opacity must be applied
                // after it.
                paint.setAlpha(mOpacity);
                paint.setStyle(Paint.Style.FILL);
                break;
            case "DEFAULT":
            default:
                paint.setColor(0xFFF2F2F2);
                break;
        }

        // A stroke is centred on the path, so adding half the width keeps the inner edge at
        // mRadius. Integer division drops odd halves.
        canvas.drawCircle(x, y, mRadius + bounceWidth / 2, paint);
    }

    /**
     * 최대 bounce 애니메이션 사이즈를 유지해주며 설정 값이 현재 width 값보다 큰 경우에만 변경한다.
     *
     * @param width  변경 할 너비 값
     */
    public void setBounceWidth(int width) {
        // The width only grows here. Only draw's decay and clearBounceWidth lower it.
        if (mBounceWidth.get() < width) {
            mBounceWidth.set(width);
        }
    }

    /**
     * Bounce 애니메이션이 시작될 중심 좌표
     * 0 ~ 1 사이의 좌표 값으로 x,y 위치 지정
     *
     * @param xRatio  중심 x 좌표값. 0~1 사이의 값으로 0이면 왼쪽 끝, 1이면 오른쪽 끝을 의미
     * @param yRatio  중심 y 좌표값. 0~1 사이의 값으로 0이면 위쪽 끝, 1이면 아래쪽 끝을 의미
     */
    public void setCenterPositionRatio(float xRatio, float yRatio) {
        mStartXRatio = xRatio;
        mStartYRatio = yRatio;
    }

    /**
     * Bounce 애니메이션의 시작 반지름값을 설정한다.
     *
     * @param radius  반지름 값
     */
    public void setRadius(float radius) {
        mRadius = radius;
    }

    /**
     * Bounce 애니메이션의 opcity 값을 설정한다.
     * 0 ~ 255 사이의 값으로 지정, 255인 경우 불투명하게 0인 경우 투명하게 설정
     *
     * @param opacity  opacity 값, 0~255
     */
    public void setOpacity(int opacity) {
        mOpacity = opacity;
    }

    /**
     * UI 타입 설정합니다.
     * 타입은 별도로 명시하지 않을 경우 기본 UI 타입으로 설정됩니다.
     *
     * SPARK 타입인 경우 채워진 원을 opacity 값을 적용하여 그리며,
     * 그 외의 타입은 기본 테두리 원으로 그립니다.
     *
     * @param type UI 타입 설정
     */
    public void setUIType(String type) {
        mUI_type = type;
    }

}
