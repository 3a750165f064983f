/*
 * Runnable that delivers one media load event to the listener held by owner.player. Kind 0 calls
 * dispatchEvent, and any other kind calls dispatchEventNow. The pair carries the window index and
 * media period id for that event.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final Pair<Integer, MediaPeriodId> argsPair;
    public final MediaLoadData callback;
    public final PlayerHolder owner;
    public final int kind;

    public DispatchRunnable(final PlayerHolder owner, final Pair<Integer, MediaPeriodId> argsPair, final MediaLoadData callback, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argsPair = argsPair;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final MediaLoadData callback = this.callback;
        final Pair<Integer, MediaPeriodId> pair = this.argsPair;
        final PlayerHolder owner = this.owner;
        switch (kind) {
            case 0: {
                final MediaEventListener listener = (MediaEventListener)owner.player.listener;
                // Unboxing the Integer here throws NullPointerException if the pair's first
                // element is null.
                final int windowIndex = pair.first;
                final MediaPeriodId mediaPeriodId = pair.second;
                // getClass() is a null check: a null period id throws before the listener is
                // reached, whereas the default branch passes the pair's values through without
                // this check.
                mediaPeriodId.getClass();
                listener.dispatchEvent(windowIndex, mediaPeriodId, callback);
                return;
            }
            default: {
                ((MediaEventListener)owner.player.listener).dispatchEventNow(pair.first, pair.second, callback);
                return;
            }
        }
    }
}
