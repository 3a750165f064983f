/*
 * Declares a resettable source that reports readiness and reads into short buffers.
 */
package unnamed;

public interface ShortReader {
    void reset();

    boolean isReady();

    int readShorts(short[] buffer, int offset, int length);
}
