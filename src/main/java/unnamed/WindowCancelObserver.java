/*
 * Lifecycle observer with two behaviours chosen by eventType. With 0, each ON_STOP cancels pending
 * input events on the activity window's decor view, and other events are ignored. Any other
 * eventType forwards every event, with the activity and source, to z54.b.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowCancelObserver implements LifecycleObserver2 {
    public final int eventType;
    public final z54 activity;

    public WindowCancelObserver(z54 activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleHolder2 source, LifecycleEvent event) {
        int eventType = this.eventType;
        z54 activity = this.activity;
        switch (eventType) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view, so a window without one has
                        // nothing to cancel and is skipped.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                z54.b(activity, source, event);
                return;
        }
    }
}
