/*
 * Implements TouchConsumableFrameLayout's consume-touch callback by forwarding each event to one
 * Listener, along with the source id fixed at construction, so a single listener can serve several
 * sources.
 */
package net.daum.android.daum.generated.callback;

import android.view.MotionEvent;

import net.daum.android.daum.widget.TouchConsumableFrameLayout;

public final class ConsumeTouchCallback implements TouchConsumableFrameLayout.ConsumeTouchCallback {
    public final ConsumeTouchCallback.Listener mListener;
    public final int mSourceId;
    public ConsumeTouchCallback(ConsumeTouchCallback.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onTryConsumeTouchEvent(MotionEvent event) {
        // The listener's boolean is returned unchanged as this callback's answer.
        return mListener._internalCallbackOnTryConsumeTouchEvent(this.mSourceId , event);
    }
    public interface Listener {
        boolean _internalCallbackOnTryConsumeTouchEvent(int sourceId , MotionEvent event);
    }
}
