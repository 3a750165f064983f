/*
 * When run, queues one bitmap with its frame and timestamps on a BitmapFrameQueue and lets the
 * queue process it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapQueueTask implements QueuedTask
{
    public final BitmapFrameQueue owner;
    public final Bitmap bitmap;
    public final TokenBucket timestamps;
    public final FrameInfo frame;

    public BitmapQueueTask(final BitmapFrameQueue owner, final Bitmap bitmap, final FrameInfo frame, final TokenBucket timestamps) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.frame = frame;
        this.timestamps = timestamps;
    }

    @Override
    public final void run() {
        final TokenBucket timestamps = this.timestamps;
        // Passes the timestamps' hasCapacity result, with its message, to wwm.c before anything is
        // queued.
        wwm.c("Bitmap queued but no timestamps provided.", timestamps.hasCapacity());
        final BitmapFrameQueue owner = this.owner;
        owner.pendingBitmaps.add(new BitmapEntry(this.bitmap, this.frame, timestamps));
        // Processing runs right after the add, and inputEnded is cleared only afterwards, so
        // processPending still sees the old flag.
        owner.processPending();
        owner.inputEnded = false;
    }
}
