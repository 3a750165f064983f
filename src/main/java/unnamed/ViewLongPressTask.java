/*
 * Runnable that performs one of two delayed touch steps for a popup-forwarding listener, chosen by
 * kind.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewLongPressTask implements Runnable {
    public final int kind;
    public final PopupForwardingTouchListener host;

    public ViewLongPressTask(PopupForwardingTouchListener listener, int kind) {
        this.kind = kind;
        this.host = listener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PopupForwardingTouchListener host = this.host;
        switch (kind) {
            // Kind 0 only asks the parent not to intercept later touch events.
            case 0:
                ViewParent parent = host.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                host.cancelCallbacks();
                View view = host.view;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // when the host allows it.
                if (view.isEnabled() && !view.isLongClickable() && host.canForward()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL: the view gets a synthetic cancel at the current
                    // uptime, so it ends its own touch handling before forwarding begins.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // Obtained events come from a pool and are recycled once the view has handled
                    // them.
                    obtain.recycle();
                    host.isForwarding = true;
                    break;
                }
                break;
        }
    }
}
