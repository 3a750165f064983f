/*
 * Wraps another subtitle source and shifts its timeline by offsetUs: lookups are moved into the
 * wrapped source's time, and event times are moved back out. It is also a recyclable task. onBegin
 * clears its state, and onEnd returns it to its owner through one of two paths, chosen once by the
 * constructor that was used.
 */
package unnamed;

import java.util.List;

public final class CueWindow extends AbstractTimedTask implements SubtitleSource {
    public SubtitleSource subtitle;
    public long offsetUs;
    public Object owner;

    @Override
    public final int getCueIndex(long j) {
        SubtitleSource subtitle;
        subtitle = this.subtitle;
        // getClass throws a NullPointerException when no source is set, as happens right after
        // onBegin.
        subtitle.getClass();
        // With offsetUs 1000, a query at 5000 looks up time 4000 in the wrapped source.
        return subtitle.getCueIndex(j - offsetUs);
    }

    @Override
    public final List getCues(long j) {
        SubtitleSource subtitle;
        subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getCues(j- offsetUs);
    }

    @Override
    public final long getEventTimeUs(int i) {
        SubtitleSource subtitle;
        subtitle = this.subtitle;
        subtitle.getClass();
        // This is the inverse of the lookups: with offsetUs 1000, an inner event at 4000 is
        // reported at 5000.
        return subtitle.getEventTimeUs(i)+ offsetUs;
    }

    @Override
    public final int getEventCount() {
        SubtitleSource subtitle;
        subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getEventCount();
    }

    @Override
    public final void onBegin() {
        flags = 0;

        startTime = 0;
        enabled = false;
        this.subtitle = null;
    }

    @Override
    public final void onEnd() {
        // Kind 0 needs owner to be a ConstructorCreator set from outside, because the no-argument
        // constructor leaves owner null. That path resets this window before queuing it for reuse.
        switch (recycleKind)
        {
            case 0:
                BufferQueue queue0 = ((ConstructorCreator) owner).bufferQueue;
                onBegin();
                queue0.outputBuffers.add(this);
                break;
            default:
                ((ByteBufferDecoder) owner).releaseOutputBuffer(this);
        }
    }

    public final int recycleKind;

    public CueWindow() {
        super();
        recycleKind = 0;
    }

    public CueWindow(ByteBufferDecoder decoder) {
        super();
        recycleKind = 1;
        this.owner = decoder;
    }
}
