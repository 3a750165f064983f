/*
 * Declares a media sample source that can be polled, read, skipped and checked for errors.
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    int readData(SampleBuffer buffer, MediaFormatHolder formatHolder, int readFlags);

    int skipData(long positionUs);
}
