/*
 * Shows one tab thumbnail whose sliding child can be flung up or down to remove the tab, while
 * taps on the thumbnail or the close button select or remove it. A ViewDragHelper moves the
 * sliding view only on the vertical axis and fades it as it leaves its home position. The home
 * position and range are recorded at each layout. When a settle ends away from home, the listener
 * is told to remove the tab. Touch handling passes moves to the drag helper only after vertical
 * motion passes the touch slop, and it counts an ACTION_UP as a tap only if the finger stayed
 * within the slop.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import net.daum.android.daum.R;

public class TabThumbnailView extends FrameLayout {

    /**
     * Fraction of the slide range beyond which a slow release still settles off-screen.
     */
    private static final float SLIDING_LIMIT = 0.5f;

    /**
     * Release speed in px/s that counts as a fling. It is 1.5 times the larger screen side, for
     * example 1.5 * 1920 = 2880.
     */
    private float mFlingVelocity;

    private final ViewDragHelper mDragHelper;

    private View mSlidingView;
    private View mThumbnailImage;
    private View mCloseButton;

    /**
     * True from ACTION_DOWN until a settle starts. It decides whether an ACTION_UP is handled as a
     * tap.
     */
    private boolean mIsClicked;

    private boolean mIsVerticalDragging;

    private int mLeft; // home of slide view
    private int mTop; // home of slide view
    private int mSlideRange;
    /**
     * Signed offset from home as a fraction of mSlideRange: positive means below home, negative
     * above.
     */
    private float mSlideRate;

    private float mInitialMotionX;
    private float mInitialMotionY;

    private TabThumbnailListener mListener;

    private boolean mSlidingEnabled;

    private TabThumbnailSlidingChangeListener mSlidingChangeListener;

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Dragging starts only when sliding is enabled and the touched child is the sliding
            // view.
            return mSlidingEnabled && mSlidingView == child;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Example: with a range of 300 and a drag 150 px down, the rate is 0.5 and alpha
            // becomes 0.5. A drag 300 px up gives -1 and full transparency.
            mSlideRate = (float) (top - mTop) / mSlideRange;
            float absSlideRate = Math.abs(mSlideRate);
            mSlidingView.setAlpha(1 - absSlideRate);

            if (mSlidingChangeListener != null)
                mSlidingChangeListener.onSliding(absSlideRate);

            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            // 아래로 슬라이딩이 임계치 넘거나 속도가 임계 속도보다 빠른경우
            // 상단으로 슬라이딩이 임계치 넘거나 속도가 임계 속도보다 빠른경우
            if ((mSlideRate > SLIDING_LIMIT && yVel >= 0) || (mSlideRate > 0 && yVel > mFlingVelocity)) {
                mDragHelper.settleCapturedViewAt(mLeft, mTop + mSlideRange);
            } else if ((mSlideRate < -SLIDING_LIMIT && yVel <= 0) || (mSlideRate < 0 && yVel < -mFlingVelocity)) {
                mDragHelper.settleCapturedViewAt(mLeft, mTop - mSlideRange);
            } else {
                mDragHelper.settleCapturedViewAt(mLeft, mTop);
            }
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Once a settle starts, the gesture can no longer count as a tap, and the
            // vertical-drag latch resets for the next gesture.
            if (state == ViewDragHelper.STATE_SETTLING) {
                mIsClicked = false;
                mIsVerticalDragging = false;
            }
            // A non-zero rate when idle means the view came to rest away from home, so the tab is
            // removed. Settling back to home gives top == mTop and therefore a rate of exactly 0.
            if (state == ViewDragHelper.STATE_IDLE && mSlideRate != 0) {
                if (mListener != null)
                    mListener.onRemoveTabThumbnail();
                mIsClicked = true;
            }
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets the helper treat vertical moves as drags. Taken from the
            // sliding view's height, it is the distance moved when flung off.
            return mSlideRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left locks horizontal motion, so the drag is purely vertical.
            return mSlidingView.getLeft();
        }
    }

    public TabThumbnailView(Context context) {
        this(context, null);
    }

    public TabThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, 1f, new DragHelperCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // Uses the larger screen side, so the fling threshold does not change with orientation.
        mFlingVelocity = 1.5f * Math.max(dm.heightPixels, dm.widthPixels);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSlidingView = this.findViewById(R.id.sliding_target);
        mThumbnailImage = this.findViewById(R.id.tab_thumb);
        mCloseButton = this.findViewById(R.id.close);
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Re-read after every layout, so the drag home and range follow the sliding view's latest
        // size and position.
        mSlideRange = mSlidingView.getMeasuredHeight();
        mLeft = mSlidingView.getLeft();
        mTop = mSlidingView.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (mSlidingView == null) {
            result = super.onInterceptTouchEvent(ev);
        } else {
            int action = MotionEventCompat.getActionMasked(ev);
            // Any event other than ACTION_DOWN cancels the helper's tracking and falls back to the
            // FrameLayout's default.
            if (action != MotionEvent.ACTION_DOWN) {
                mDragHelper.cancel();
                result = super.onInterceptTouchEvent(ev);
            } else {
                final float x = ev.getX();
                final float y = ev.getY();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mInitialMotionX = x;
                        mInitialMotionY = y;
                        // if hit check view, always intercept
                        result = isViewHit(mThumbnailImage, (int) x, (int) y) || isViewHit(mCloseButton, (int) x, (int) y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final float adx = Math.abs(x - mInitialMotionX);
                        final float ady = Math.abs(y - mInitialMotionY);
                        final int slop = mDragHelper.getTouchSlop();

                        if (ady > slop && adx > ady) {
                            mDragHelper.cancel();
                            return result;
                        }

                        break;
                }
                // Also feeds the down to the drag helper so it can capture the sliding view.
                result = mDragHelper.shouldInterceptTouchEvent(ev) || result;
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        if (mSlidingView == null) {
            result = super.onTouchEvent(event);
        } else {
            final int action = MotionEventCompat.getActionMasked(event);
            final float x = event.getX();
            final float y = event.getY();

            // The drag helper only receives events once vertical motion has passed the slop. Small
            // jitters therefore never move the view.
            if (isVerticalDragging(event)) {
                mDragHelper.processTouchEvent(event);
            }

            switch (action & MotionEventCompat.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mInitialMotionX = x;
                    mInitialMotionY = y;
                    mIsClicked = true;
                    break;
                case MotionEvent.ACTION_UP:
                    // Call listener if it is inside of view
                    if (mIsClicked && isViewHit(mSlidingView, (int) x, (int) y)) {
                        // get vector of initial-moved
                        final float dx = x - mInitialMotionX;
                        final float dy = y - mInitialMotionY;
                        final int slop = mDragHelper.getTouchSlop();
                        // Squared distances are compared against slop squared, which avoids a
                        // square root. Example: with a slop of 16, a 10 px by 10 px move gives 200
                        // < 256 and still counts as a tap.
                        final float distance = dx * dx + dy * dy; // cause not use real distance

                        // touched rather than moved
                        if (distance < slop * slop) {
                            if (isViewHit(mCloseButton, (int) x, (int) y)) {
                                if (mListener != null)
                                    mListener.onRemoveTabThumbnail();
                            } else if (isViewHit(mThumbnailImage, (int) x, (int) y)) {
                                if (mListener != null)
                                    mListener.onSelectTabThumbnail();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mDragHelper.cancel();
                    break;
            }

            // Keeps the gesture only while it stays over the sliding view. Returning false on a
            // down elsewhere lets parents handle it.
            result = mDragHelper.isViewUnder(mSlidingView, (int) x, (int) y);
        }
        return result;
    }

    /**
     * Returns false only for an ACTION_MOVE before vertical motion passes the slop; every other
     * action returns true. Once the slop is passed, the flag latches until the next settle.
     */
    private boolean isVerticalDragging(MotionEvent ev) {
        if (!mIsVerticalDragging) {
            final int action = MotionEventCompat.getActionMasked(ev);
            if ((action & MotionEventCompat.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                final float ady = Math.abs(ev.getY() - mInitialMotionY);
                final int slop = mDragHelper.getTouchSlop();

                // not move vertically
                if (ady < slop)
                    return false;

                mIsVerticalDragging = true;
            }
        }
        return true;
    }

    /**
     * Both points are turned into screen coordinates and tested against the view's box, which
     * includes the left and top edges and excludes the right and bottom edges. This works for
     * views nested at any depth.
     */
    private boolean isViewHit(View view, int x, int y) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth() && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    public void setTabThumbnailListener(TabThumbnailListener listener) {
        this.mListener = listener;
    }

    public void setSlidingEnabled(boolean slidingEnabled) {
        this.mSlidingEnabled = slidingEnabled;
    }

    public void setTabThumbnailSlidingChangeListener(TabThumbnailSlidingChangeListener listener) {
        this.mSlidingChangeListener = listener;
    }

    public interface TabThumbnailListener {
        void onRemoveTabThumbnail();

        void onSelectTabThumbnail();
    }

    public interface TabThumbnailSlidingChangeListener {
        void onSliding(float slideRate);
    }
}
