/*
 * Abstract touch listener that lets a drag starting on a view carry on into a popup's list. While
 * not forwarding, it tracks the gesture: a DOWN posts two delayed runnables, and a MOVE beyond the
 * view's bounds plus touch slop asks canForward whether to start. Once forwarding starts, the view
 * gets a synthetic cancel, and later events are remapped into the list's coordinates and passed to
 * onForwardedEvent until the list stops handling them or the gesture ends. Subclasses supply the
 * popup and the start condition. Detaching from the window resets the state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * The pointer captured on ACTION_DOWN; forwarded events are matched against it, and it is
     * reset to -1 on detach.
     */
    public int activePointerId;
    public boolean isForwarding;
    public ViewLongPressTask longPressRunnable;
    public ViewLongPressTask tapRunnable;
    public final float touchSlop;
    public final View view;
    /**
     * A reusable two-int buffer for getLocationOnScreen, filled first for the view and then for
     * the list.
     */
    public final int[] location = new int[2];
    public final int tapTimeout;
    public final int longPressTimeout;

    public PopupForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The average of the long-press and tap timeouts. For example, 500 ms and 100 ms give 300
        // ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Removes whichever of the two delayed runnables has been created; it is safe to call before
     * any DOWN.
     */
    public final void cancelCallbacks() {
        ViewLongPressTask viewLongPressTask = this.tapRunnable;
        View view = this.view;
        if (viewLongPressTask != null) {
            view.removeCallbacks(viewLongPressTask);
        }
        ViewLongPressTask viewLongPressTask2 = this.longPressRunnable;
        if (viewLongPressTask2 != null) {
            view.removeCallbacks(viewLongPressTask2);
        }
    }

    public abstract boolean canForward();

    /**
     * Returns true whether or not a popup was showing; since it is not final, subclasses may
     * return false to keep forwarding after a failed relay.
     */
    public boolean dismissPopup() {
        PopupHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return true;
    }

    /* While forwarding, touches are relayed to the popup's list; otherwise a drag out of the view starts forwarding. */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.isForwarding;
        View view = this.view;
        boolean forwarding;
        forward:
        {
            if (wasForwarding) {
                PopupHandle popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    PopupListView listView = popup.getListView();
                    if (listView != null && listView.isShown()) {
                        // A history-free copy is moved from view-local to list-local coordinates:
                        // the view's screen offset is added and the list's is subtracted. For
                        // example, a touch at (10, 10) in a view at (100, 200) over a list at (80,
                        // 300) becomes (30, -90).
                        MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                        int[] location = this.location;
                        view.getLocationOnScreen(location);
                        forwardedEvent.offsetLocation(location[0], location[1]);
                        listView.getLocationOnScreen(location);
                        forwardedEvent.offsetLocation(-location[0], -location[1]);
                        boolean handled = listView.onForwardedEvent(forwardedEvent, this.activePointerId);
                        // The copy is recycled once the list has consumed it, so it is never kept.
                        forwardedEvent.recycle();
                        int actionMasked = event.getActionMasked();
                        // Forwarding continues only while the list handles the event and the
                        // gesture has not ended with UP or CANCEL.
                        if (handled && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
                            forwarding = true;
                            break forward;
                        }
                    }
                }
                // Reached when the popup or list is gone, the event was not handled, or the
                // gesture ended.
                if (dismissPopup()) {
                    forwarding = false;
                } else {
                    forwarding = true;
                }
            } else {
                startCheck:
                {
                    if (view.isEnabled()) {
                        int actionMasked = event.getActionMasked();
                        if (actionMasked == MotionEvent.ACTION_DOWN) {
                            // DOWN records the pointer and posts both runnables, which are created
                            // lazily and reused: longPressRunnable after tapTimeout and
                            // tapRunnable after the averaged longPressTimeout.
                            this.activePointerId = event.getPointerId(0);
                            if (this.longPressRunnable == null) {
                                this.longPressRunnable = new ViewLongPressTask(this, 0);
                            }
                            view.postDelayed(this.longPressRunnable, this.tapTimeout);
                            if (this.tapRunnable == null) {
                                this.tapRunnable = new ViewLongPressTask(this, 1);
                            }
                            view.postDelayed(this.tapRunnable, this.longPressTimeout);
                        } else if (actionMasked == MotionEvent.ACTION_UP) {
                            cancelCallbacks();
                        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                            // A negative index means the tracked pointer is not in this event, so
                            // the move is ignored.
                            int pointerIndex = event.findPointerIndex(this.activePointerId);
                            if (pointerIndex >= 0) {
                                float x = event.getX(pointerIndex);
                                float y = event.getY(pointerIndex);
                                float slop = this.touchSlop;
                                float negativeSlop = -slop;
                                // The bounds are widened by touchSlop on every side. For example,
                                // with width 200 and slop 8, x must lie in [-8, 208) to count as
                                // inside.
                                if (!(x >= negativeSlop) || !(y >= negativeSlop) || !(x < view.getRight() - view.getLeft() + slop)
                                        || !(y < view.getBottom() - view.getTop() + slop)) {
                                    cancelCallbacks();
                                    // Leaving the bounds cancels both timers and stops the parent
                                    // from intercepting the rest of the gesture, even when
                                    // canForward then declines.
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (canForward()) {
                                        forwarding = true;
                                        break startCheck;
                                    }
                                }
                            }
                        } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                            cancelCallbacks();
                        }
                    }
                    forwarding = false;
                }
                if (forwarding) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // When forwarding starts, the view receives a synthetic ACTION_CANCEL so its
                    // own press handling ends.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
            }
        }
        this.isForwarding = forwarding;
        // The result is also true when forwarding just stopped, so the event that ended it is
        // consumed too.
        return forwarding || wasForwarding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Only longPressRunnable is removed here; tapRunnable stays posted if pending.
        this.isForwarding = false;
        this.activePointerId = -1;
        ViewLongPressTask viewLongPressTask = this.longPressRunnable;
        if (viewLongPressTask != null) {
            this.view.removeCallbacks(viewLongPressTask);
        }
    }

    public abstract PopupHandle getPopup();
}
