/*
 * Contract for a sink that is started, fed input buffers with a long timestamp, returns output
 * buffers for release, and can be flushed, given a format and released.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface PlaybackSink {
    public void start();

    public void queueInputBuffer(BufferHandle handle, FrameBuffer buffer, long timestamp);

    public void releaseOutputBuffer(FrameBuffer buffer);

    public void setEventListener(Executor layoutChange, PlaybackListener layout);

    public void setCallback(TaggedHolder cb);

    public void flush();

    public void setFormat(FormatDescriptor format);

    public void release();
}
