/*
 * Recycles a fixed pool of ten input buffers and hands out timed output windows from a pool of
 * two. A caller takes one free buffer with dequeueInputBuffer, fills it, and returns it through
 * queueInputBuffer. That call either queues the buffer in arrival order or recycles it if it falls
 * before skipBeforeTime. dequeueOutputBuffer drains queued buffers whose time has been reached by
 * setCurrentTime, and asks subclasses through onBufferSkipped, isReady and createDecoderOutput
 * whether to emit a window. flush sends all queued and pending buffers back to the free pool.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferQueue implements BufferSource {
    public long currentTime;
    public BufferItem currentBuffer;
    /**
     * Starts at Long.MIN_VALUE + 1; while it holds that value, queueInputBuffer keeps every buffer
     * whatever its time.
     */
    public long skipBeforeTime;
    /**
     * Numbers queued buffers in arrival order; flush resets it to zero.
     */
    public long sequenceCounter;
    public final ArrayDeque freeBuffers = new ArrayDeque();
    public final ArrayDeque queuedBuffers;
    public final ArrayDeque outputBuffers;
    public BufferQueue() {
        int i;
        for (i = 0; i < 10; ++i) {
            freeBuffers.add(new BufferItem(1));
        }

        outputBuffers = new ArrayDeque();

        for (i = 0; i < 2; ++i) {
            OwnerCallback callback = new OwnerCallback(this, 17);
            CueWindow window = new CueWindow();
            window.owner = callback;
            outputBuffers.add(window);
        }

        queuedBuffers = new ArrayDeque();
        skipBeforeTime = -9223372036854775807L;
    }

    @Override
    public final void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public final void queueInputBuffer(OutputBuffer buffer) {
        BufferQueue self = this;
        // Only the buffer last handed out by dequeueInputBuffer may be returned; any other buffer
        // fails the argument check.
        Checks.checkArgument(buffer == self.currentBuffer);
        BufferItem bufferItem = (BufferItem) buffer;
        // A buffer is kept if it has flag 4, has time Long.MIN_VALUE, no threshold is set, or its
        // time is at or after the threshold. Example: with threshold 1000, a buffer at 900 without
        // flag 4 is cleared and returned to the free pool.
        if (bufferItem.hasFlag(4) || bufferItem.timeUs == -9223372036854775808L || self.skipBeforeTime == -9223372036854775807L || bufferItem.timeUs >= self.skipBeforeTime) {
            bufferItem.sequence = self.sequenceCounter++;
            self.queuedBuffers.add(bufferItem);
        } else {
            bufferItem.clear();
            self.freeBuffers.add(bufferItem);
        }

        self.currentBuffer = null;
    }

    @Override
    public final void setSkipBeforeTime(long skipBeforeTime) {
        this.skipBeforeTime = skipBeforeTime;
    }

    @Override
    public final Object dequeueInputBuffer() {
        BufferQueue self = this;
        // At most one input buffer may be outstanding, so a second call before queueInputBuffer
        // fails the state check. Returns null when all ten buffers are queued or out.
        Checks.checkState(self.currentBuffer == null);
        if (self.freeBuffers.isEmpty()) {
            return null;
        } else {
            BufferItem first = (BufferItem) self.freeBuffers.pollFirst();
            self.currentBuffer = first;
            return first;
        }
    }

    @Override
    public void flush() {
        BufferQueue self = this;
        self.sequenceCounter = 0L;
        self.currentTime = 0L;

        InputBuffer input;
        while (!self.queuedBuffers.isEmpty()) {
            input = (BufferItem) self.queuedBuffers.poll();
            String label = PlatformInfo.label;
            input.clear();
            self.freeBuffers.add(input);
        }

        // A buffer that was handed out but never queued is reclaimed too, so the next
        // dequeueInputBuffer passes its state check.
        if (self.currentBuffer != null) {
            input = self.currentBuffer;
            input.clear();
            self.freeBuffers.add(input);
            self.currentBuffer = null;
        }

    }

    @Override
    public CueWindow dequeueOutputBuffer() {
        BufferQueue self = this;
        // With no free output window, nothing is consumed and null is returned, and queued buffers
        // stay untouched.
        if (!self.outputBuffers.isEmpty()) {
            while (true) {
                if (self.queuedBuffers.isEmpty()) {
                    return null;
                }
                InputBuffer head = (BufferItem) self.queuedBuffers.peek();
                String label = PlatformInfo.label;
                // Buffers are processed strictly from the head, so a later-timed head blocks the
                // rest even if they are earlier. Example: currentTime 100 with heads 50 then 80:
                // 50 goes to onBufferSkipped and, if isReady is false, is recycled; 80 then yields
                // a window with timeUs 80.
                if (head.timeUs > self.currentTime) {
                    break;
                }
                BufferItem item = (BufferItem) self.queuedBuffers.poll();
                // A flag-4 buffer produces a window carrying only flag 4 and no decoder output.
                if (item.hasFlag(4)) {
                    CueWindow window = (CueWindow) self.outputBuffers.pollFirst();
                    window.addFlag(4);
                    item.clear();
                    self.freeBuffers.add(item);
                    return window;
                }
                onBufferSkipped(item);
                if (isReady()) {
                    TaggedHolder2 output = createDecoderOutput();
                    CueWindow window = (CueWindow) self.outputBuffers.pollFirst();
                    // The window's timeUs and offsetUs both take the input buffer's time.
                    long timeUs = window.timeUs = item.timeUs;
                    window.output = output;
                    window.offsetUs = timeUs;
                    item.clear();
                    self.freeBuffers.add(item);
                    return window;
                }
                item.clear();
                self.freeBuffers.add(item);
            }
            return null;
        }
        return null;
    }

    public abstract void onBufferSkipped(BufferItem buffer);

    public abstract TaggedHolder2 createDecoderOutput();

    public abstract boolean isReady();

    @Override
    public void release() {
    }
}
