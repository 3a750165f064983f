/*
 * Stream source with no content: it always reports ready, release does nothing, skipping advances
 * 0, and every read sets buffer flag 4 and returns -4 without filling the buffer.
 */
package unnamed;

public final class EmptySampleStream implements StreamSource {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }

    @Override
    public final int readData(AdComponent adComponent, InputBuffer inputBuffer, int i) {
        inputBuffer.bufferFlags = 4;
        return -4;
    }
}
