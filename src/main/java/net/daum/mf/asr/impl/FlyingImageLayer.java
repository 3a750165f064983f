package net.daum.mf.asr.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.TypedValue;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 이미지가 고정된 위치에서 임의의 방향으로 흘러가는 애니메이션을 그려주는 클래스
 *
 */
public class FlyingImageLayer {
    private float mStartXRatio = 0.5f;
    private float mStartYRatio = 0.5f;
    private List<Bitmap> mRandomBitmaps;
    private ConcurrentLinkedQueue<FlyingImageItem> mFlyingImageItems = new ConcurrentLinkedQueue<FlyingImageItem>();
    private final int mMoveSize;
    private final int mFadeRange;

    private final Matrix mMatrix;
    private final Paint mPaint;
    
    public FlyingImageLayer(Context context) {
        mMoveSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        // Items start fading once they are within ten steps of an edge.
        mFadeRange = mMoveSize * 10;
        
        mMatrix = new Matrix();
        mPaint = new Paint();
    }

    /**
     * 각 방향으로 흘러가는 애니메이션을 그린다.
     * 
     * @param canvas  애니메이션을 그려줄 Canvas
     * @param item  애니메이션을 그리는 정보를 갖고 있는 FlyingImageItem
     */
    private void drawFlyingImage(Canvas canvas, FlyingImageItem item) {
        // A createdTime of 0 marks a new item. On its first frame it is placed at the start point
        // without moving.
        if (item.createdTime == 0) {
            item.x = (int) (canvas.getWidth() * mStartXRatio);
            item.y = (int) (canvas.getHeight() * mStartYRatio);
            item.createdTime = System.currentTimeMillis();
        } else {
            item.x += mMoveSize * Math.cos(item.angle);
            item.y += mMoveSize * Math.sin(item.angle);
        }
        
        // This is the distance to the nearest canvas edge. Removing the item while draw iterates
        // is allowed because the queue's iterator is weakly consistent.
        float minimum = Math.min(Math.min(item.x, Math.abs(item.x - canvas.getWidth())),
                Math.min(item.y, Math.abs(item.y - canvas.getHeight())));
        if (mMoveSize > minimum) {  //화면 밖으로 나가므로 제거
            mFlyingImageItems.remove(item);
            return;
        }
        
        mMatrix.reset();
        // The pre-ops apply the scale first and then the translation, so the scaled bitmap's
        // centre lands on (x, y). The rotation then turns it about that centre.
        mMatrix.preTranslate(item.x - (item.bitmap.getWidth() * item.size) / 2, item.y
                - (item.bitmap.getHeight() * item.size) / 2);
        mMatrix.preScale(item.size, item.size);
        if (item.rotation > 0) {
            mMatrix.postRotate(item.rotation, item.x, item.y);
        }

        // The paint is shared, so it is reset to stop one item's alpha from carrying over to the
        // next.
        mPaint.reset();
        if (item.incremental) {
            // Starting at 0.2, the size reaches 1.0 after 80 frames. The alpha runs from 160 down
            // to the floor of 50, which it reaches at size 0.75.
            item.size += 0.01f;
            if (item.size > 1.0f) {
                item.size = 1.0f;
            }
            
            int alpha = (int) ((1.0f - item.size) * 200); // size가 0.2에서 1.0으로 커지므로 1.0에서 size만큼 뺀다.
            if (alpha < 50) { // flying opacity 50 보장
                alpha = 50;
            }
            mPaint.setAlpha(alpha);
        } else {
            if (minimum > mFadeRange) {
                mPaint.setAlpha(255);
            } else {
                // Linear fade near an edge. For example, at half of mFadeRange the alpha is 127.
                mPaint.setAlpha((int) (255 * minimum / mFadeRange));
            }
        }
        
        canvas.drawBitmap(item.bitmap, mMatrix, mPaint);
    }

    /**
     * item bitmap size를 점차적으로 증가(incremental)시키면서 랜덤한 방향으로 흘러가는 flying 이미지를 추가한다.(이미지가 점차적으로 커지다가 사라짐)
     * 
     * @param autoRotation  이미지를 자동으로 회전시킬지 여부를 체크한다.
     */
    public void addIncrementalRandomFlyingImage(boolean autoRotation) {
        // A null list adds nothing. An empty list makes nextInt(0) throw IllegalArgumentException.
        if (mRandomBitmaps == null) {
            return;
        }

        FlyingImageItem item = new FlyingImageItem();
        item.size = 0.2f;
        item.incremental = true;
        item.angle = new Random().nextInt(360);
        if (autoRotation) {
            item.rotation = new Random().nextInt(360);
        }

        item.bitmap = mRandomBitmaps.get(new Random().nextInt(mRandomBitmaps.size()));
        mFlyingImageItems.add(item);
    }
    
    /**
     * 애니메이션을 그릴 이미지 정보를 담고 있는 List를 초기화한다.
     */
    public void clearBitmaps() {
        if (mRandomBitmaps != null) {
            // This empties the caller's list passed to setRandomBitmaps, because it was stored by
            // reference.
            mRandomBitmaps.clear();
            mRandomBitmaps = null;
        }
    }

    /**
     * FlyingImageItem List를 초기화한다.
     */
    public void clearFlyingImage() {
        mFlyingImageItems.clear();
    }

    public class FlyingImageItem {
        private Bitmap bitmap;
        private float x;
        private float y;
        private float size;
        private boolean incremental;
        private long createdTime;
        private int angle;
        private int rotation;

        /**
         * Items are created only by addIncrementalRandomFlyingImage. The outer class reads and
         * writes their private fields directly.
         */
        private FlyingImageItem() {}
    }

    /**
     * 애니메이션을 그려준다.
     * 
     * @param canvas  애니메이션을 그려줄 Canvas
     */
    public void draw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // Items added during this loop may or may not be drawn on this frame.
        for (FlyingImageItem item : mFlyingImageItems) {
            drawFlyingImage(canvas, item);
        }
    }

    /**
     * 이미지가 시작될 x, y 좌표
     * 0 ~ 1 사이의 좌표 값으로 x,y 위치 지정
     *
     * @param xRatio  이미지가 시작될 x 좌표, 0~1 사이의 값으로 0이면 왼쪽 끝, 1이면 오른쪽 끝을 의미
     * @param yRatio  이미지가 시작될 y 좌표, 0~1 사이의 값으로 0이면 위쪽 끝, 1이면 아래쪽 끝을 의미
     */
    public void setCenterPositionRatio(float xRatio, float yRatio) {
        mStartXRatio = xRatio;
        mStartYRatio = yRatio;
    }

    /**
     * 애니메이션을 그릴 이미지 정보를 설정한다.
     * 
     * @param bitmaps  애니메이션을 그릴 이미지 정보
     */
    public void setRandomBitmaps(List<Bitmap> bitmaps) {
        mRandomBitmaps = bitmaps;
    }

}
