/*
 * Contract for a stage that accepts byte buffers, processes Buffer2 values, exposes an output
 * buffer and can be flushed, reset or released.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteBufferSink {
    /**
     * Zero-capacity direct buffer in native byte order, shared as the constant "no data" value.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void release();

    void reset();

    void write(ByteBuffer byteBuffer);

    ByteBuffer getBuffer();

    Buffer2 process(Buffer2 buffer2) throws ProcessingException;

    boolean isReady();

    boolean isClosed();

    void flush();
}
