/*
 * Copies a tracked view's timestamp into a signal message through a reflected method. The
 * constructor snapshots the tracker's timestamp, first setting it to -3 when it is -2 or below and
 * the view can no longer be reached. updateTimestamp later passes that snapshot to the method and
 * writes the returned value into the builder's message. Nothing happens when no tracker was given.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

public final class ViewTimestampUpdater extends ReflectionTask {
    public long cachedTimestamp;
    public final ViewTracker model;

    public ViewTimestampUpdater(ReflectionContext context, SignalBuilder builder, int index, ViewTracker tracker) {
        super(context, "IhZL/A+AP3q6BJHYZzhe50ZZY+joh9QA4Yw9iPAZ5epuj4PBIlbCfCRKNYc+Lpx6", "aH+LkkSrrb3t9z/9chsxYBmeH34qaSymsmB0IYlZ8kA=", builder, index, 53);
        this.model = tracker;
        if (tracker != null) {
            if (tracker.timestamp <= -2) {
                Reference reference = tracker.viewReference;
                View view = reference != null ? (View) reference.get() : null;
                // the tracked view is gone
                if (view == null) {
                    tracker.timestamp = -3L;
                }
            }
            // Snapshot taken once; later changes to tracker.timestamp are not seen by
            // updateTimestamp.
            this.cachedTimestamp = tracker.timestamp;
        }
    }

    @Override
    public final void updateTimestamp() throws IllegalAccessException, InvocationTargetException {
        if (this.model != null) {
            // Static call (null receiver) with the cached value; the boxed result is unboxed, so a
            // null return would throw.
            long timestamp = (Long) this.reflectedMethod.invoke(null, this.cachedTimestamp);
            AbstractDelegate delegate = this.builder;
            // The builder must be made mutable before its message is written.
            delegate.ensureMutable();
            SignalMessage.setTimestamp((SignalMessage) delegate.message, timestamp);
        }
    }
}
