/*
 * Interface for a frame destination in which every operation throws UnsupportedOperationException
 * by default: format and readiness queries, buffer count, bitmap queuing, seeking, release and the
 * input Surface. Implementers override only the operations they support.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

public interface FrameSink {
    default t85 getOutputFormat() {
        throw new UnsupportedOperationException();
    }

    default boolean isReady() {
        throw new UnsupportedOperationException();
    }

    default int getBufferCount() {
        throw new UnsupportedOperationException();
    }

    default int queueBitmap(Bitmap bit, bd4 token) {
        throw new UnsupportedOperationException();
    }

    default void release() {
        throw new UnsupportedOperationException();
    }

    default boolean seekTo(long position) {
        throw new UnsupportedOperationException();
    }

    default Surface getInputSurface() {
        throw new UnsupportedOperationException();
    }
}
