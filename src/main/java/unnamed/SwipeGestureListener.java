/*
 * Turns vertical scrolling into swipe events: onDown clears a running total, onScroll adds each
 * distanceY, and once the total's size exceeds the detector's threshold it reports SWIPE_UP for a
 * positive total or SWIPE_DOWN for a negative one. Every callback returns false, so events are
 * never consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public float accumulatedScroll;
    public final SwipeDetector listener;

    public SwipeGestureListener(SwipeDetector detector) {
        this.listener = detector;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        e.getClass();
        this.accumulatedScroll = 0.0f;
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        e2.getClass();
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        e.getClass();
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        e2.getClass();
        // distanceY is the previous minus the current position, so upward finger motion adds
        // positive values; e.g. with threshold 50, scrolls of 30 and 30 reach 60, fire SWIPE_UP
        // and reset.
        float abs = Math.abs(this.accumulatedScroll += distanceY);
        SwipeDetector detector = this.listener;
        if (abs > detector.threshold) {
            if (this.accumulatedScroll > 0.0f) {
                SwipeCallback callback = detector.onSwipe;
                if (callback != null) {
                    callback.invoke(SwipeDirection.SWIPE_UP);
                }
                // The total resets even when no callback is set, so a later swipe must again cross
                // the full threshold.
                this.accumulatedScroll = 0.0f;
            } else if (this.accumulatedScroll < 0.0f) {
                SwipeCallback callback2 = detector.onSwipe;
                if (callback2 != null) {
                    callback2.invoke(SwipeDirection.SWIPE_DOWN);
                }
                this.accumulatedScroll = 0.0f;
            }
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
        e.getClass();
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        e.getClass();
        return false;
    }
}
