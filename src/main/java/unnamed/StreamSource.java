/*
 * Contract for a data source that is polled for readiness, skipped, read into buffers and
 * released.
 */
package unnamed;

public interface StreamSource {
    void release();

    boolean isReady();

    int skipData(long timeUs);

    int readData(CollectorLambda holder, InputBuffer buffer, int flags);
}
