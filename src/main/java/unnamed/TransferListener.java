/*
 * Callbacks for one transfer of a LoadTask, each given two long timing values; only onProgress has
 * an empty default, and onTransferFailed must return a ResultCode.
 */
package unnamed;

import java.io.IOException;

public interface TransferListener {
    default void onProgress(LoadTask task, long elapsedMs, long durationMs, int count) {
    }

    void onTransferEnd(LoadTask task, long elapsedMs, long durationMs, boolean released);

    ResultCode onTransferFailed(LoadTask task, long elapsedMs, long durationMs, IOException error, int errorCount);

    void onTransferStart(LoadTask task, long elapsedMs, long durationMs);
}
