/*
 * Runs audio through a chain of ByteBufferSink stages: each stage reads the output buffer of the
 * stage before it, and the first stage reads the caller's buffer. updateProcessors must run first.
 * It flushes every configured sink, keeps as the active chain those whose isClosed() is true, and
 * takes each kept sink's current buffer into outputBuffers, which matches activeProcessors index
 * for index. processBuffer then pushes data forward until a whole pass moves nothing. isEnded
 * tells whether the last stage has drained once endOfStream is set.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {
    public final ProcessorList processors;
    /**
     * Active stages in chain order; activeProcessors index i pairs with outputBuffers[i].
     */
    public final ArrayList activeProcessors;
    public ByteBuffer[] outputBuffers;
    public boolean endOfStream;

    public AudioProcessorChain(ProcessorList processorList) {
        Buffer2 buffer2;
        this.processors = processorList;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        buffer2 = Buffer2.EMPTY;
        endOfStream = false;
    }

    public final void updateProcessors() {
        ArrayList arrayList = activeProcessors;
        arrayList.clear();
        // A rebuilt chain starts with endOfStream cleared.
        endOfStream = false;
        for (int i = 0; i < processors.size(); i++) {
            ByteBufferSink byteBufferSink = (ByteBufferSink) processors.get(i);
            byteBufferSink.flush();
            if (byteBufferSink.isClosed()) {
                arrayList.add(byteBufferSink);
            }
        }
        // The array is sized after filtering, so getLastIndex() is the active count minus one.
        // With no active sink it is -1, and the copy loop below does not run.
        outputBuffers = new ByteBuffer[arrayList.size()];
        for (int i2 = 0; i2 <= getLastIndex(); i2++) {
            outputBuffers[i2] = ((ByteBufferSink) arrayList.get(i2)).getBuffer();
        }
    }

    public final boolean isEnded() {
        // The lookup of the last stage runs only when endOfStream is true, because && stops at the
        // first false term.
        return endOfStream && ((ByteBufferSink) activeProcessors.get(getLastIndex())).isReady() && !outputBuffers[getLastIndex()].hasRemaining();
    }

    public final boolean isActive() {
        return !activeProcessors.isEmpty();
    }

    public final int getLastIndex() {
        return outputBuffers.length - 1;
    }

    public final void processBuffer(ByteBuffer byteBuffer) {
        ByteBuffer byteBuffer2;
        // Whole passes repeat while any stage made progress, so data can move through several
        // stages in one call.
        while (true) {
            boolean z = false;
            for (int i = 0; i <= getLastIndex(); i++) {
                if (!outputBuffers[i].hasRemaining()) {
                    ArrayList arrayList = activeProcessors;
                    ByteBufferSink byteBufferSink = (ByteBufferSink) arrayList.get(i);
                    // A ready stage is given no more input. While its output is drained and it is
                    // not the last stage, the next stage is released.
                    if (byteBufferSink.isReady()) {
                        if (!outputBuffers[i].hasRemaining() && i < getLastIndex()) {
                            int i2 = i + 1;
                            ((ByteBufferSink) arrayList.get(i2)).release();
                        }
                    } else {
                        if (i > 0) {
                            byteBuffer2 = outputBuffers[i - 1];
                        } else {
                            // Once the caller's buffer is drained, the first stage is fed the
                            // shared empty buffer instead.
                            if (!byteBuffer.hasRemaining()) {
                                byteBuffer2 = ByteBufferSink.EMPTY_BUFFER;
                            } else {
                                byteBuffer2 = byteBuffer;
                            }
                        }
                        long remaining = byteBuffer2.remaining();
                        byteBufferSink.write(byteBuffer2);
                        outputBuffers[i] = byteBufferSink.getBuffer();
                        long remaining2 = byteBuffer2.remaining();
                        // No progress when nothing was consumed and nothing was produced.
                        boolean z2 = true;
                        // For example, if write consumed 0 of 512 bytes and the new output buffer
                        // is empty, stage i made no progress in this pass.
                        if (remaining - remaining2 <= 0 && !outputBuffers[i].hasRemaining()) {
                            z2 = false;
                        }
                        z |= z2;
                    }
                }
            }
            if (!z) {
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProcessorChain)) {
            return false;
        }
        ProcessorList processorList = processors;
        ProcessorList processorList2 = ((AudioProcessorChain) obj).processors;
        if (processorList.size() == processorList2.size()) {
            for (int i = 0; i < processorList.size(); i++) {
                if (processorList.get(i) != processorList2.get(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return processors.hashCode();
    }
}
