/*
 * Passes samples and tracks through to a delegate while holding back tracked items until close.
 * addTrack also sends a MetadataEvent for formats MimeUtils accepts, and close replays the held
 * items to the delegate before closing it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ResourceTrackingSink implements ResourceSink {
    public final ResourceSinkDelegate delegate;
    /**
     * Insertion order is kept and a repeated item is stored once, so close replays each item once,
     * oldest first.
     */
    public final LinkedHashSet pendingItems = new LinkedHashSet();

    public ResourceTrackingSink(ResourceSinkDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void writeSample(int trackId, ByteBuffer buffer, ea2 bufferInfo) {
        this.delegate.writeSample(trackId, buffer, bufferInfo);
    }

    @Override
    public final int addTrack(androidx.media3.common.b format) {
        ResourceSinkDelegate delegate = this.delegate;
        int trackId = delegate.addTrack(format);
        if (MimeUtils.isSupported(format.n)) {
            delegate.track(new MetadataEvent(format.z));
        }
        return trackId;
    }

    @Override
    public final void close() {
        Iterator iterator = this.pendingItems.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            ResourceSinkDelegate delegate = this.delegate;
            if (!hasNext) {
                delegate.close();
                return;
            } else {
                delegate.track((TrackItem) iterator.next());
            }
        }
    }

    @Override
    public final void track(TrackItem item) {
        if (TraceHelper.isTrackable(item)) {
            // Items TraceHelper rejects are dropped and never reach the delegate through this
            // sink.
            this.pendingItems.add(item);
        }
    }
}
