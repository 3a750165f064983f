/*
 * Forwards transfer callbacks to a loader, with behaviour chosen by kind. Kind 0 treats the target
 * as an AsyncLoader and the source as a LoadTask, and reports completion, errors and cancellation
 * through the loader's event dispatcher. Any other kind treats the target as a ContentHolder whose
 * value is the AsyncLoader, and only drives clock syncing and error reporting. One instance serves
 * the start, end and failure callbacks, so kind must match the target's type or the casts fail.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class LoadEventListener implements TransferListener {
    public final int kind;
    public final Object target;

    private final void ignoreEvent(TransferSource source, long elapsedMs, long durationMs, boolean released) {
    }

    @Override
    public final void onTransferEnd(TransferSource source, long elapsedMs, long durationMs, boolean released) {
        // Only kind 0 reacts to the end callback; it forwards the two timing values to
        // handleCanceled.
        switch (this.kind) {
            default:
                return;
            case 0:
                LoadTask loadTask = (LoadTask) source;
                ((AsyncLoader) this.target).handleCanceled(loadTask, elapsedMs, durationMs);
                return;
        }
    }

    @Override
    public final void onTransferStart(TransferSource source, long elapsedMs, long durationMs) {
        switch (this.kind) {
            case 0:
                LoadTask loadTask = (LoadTask) source;
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                Object counter = UriRequest.counter;
                long startPosition = loadTask.startPosition;
                DataSpec dataSpec = loadTask.dataSpec;
                ResponseInfo responseInfo = loadTask.responseInfo;
                // The request record combines the task's data spec with the response's uri,
                // headers and content length, plus the two callback times.
                UriRequest uriRequest = new UriRequest(dataSpec, responseInfo.uri, responseInfo.headers, elapsedMs, durationMs, responseInfo.contentLength);
                // getClass() fails with NullPointerException if errorPolicy is null, before
                // anything is reported.
                asyncLoader.errorPolicy.getClass();
                asyncLoader.eventDispatcher.loadCompleted(uriRequest, loadTask.trackType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                // The offset is the task's end time minus the elapsed time, so 10000 - 9400 gives
                // 600; it is set before completeLoad runs.
                asyncLoader.timeOffsetMs = ((Long) loadTask.endTime).longValue() - elapsedMs;
                asyncLoader.completeLoad(true);
                return;
            default:
                ContentHolder contentHolder = (ContentHolder) this.target;
                boolean syncing;
                // The syncing flag is read under sntpLock and acted on only after the lock is
                // released.
                synchronized (VideoFeedUtils.sntpLock) {
                    syncing = VideoFeedUtils.sntpSyncing;
                }
                // When no sync is in progress, the loader receives an IOException wrapping a
                // ConcurrentModificationException instead of a clock sync.
                if (!syncing) {
                    AsyncLoader asyncLoader2 = (AsyncLoader) contentHolder.value;
                    ConcurrentModificationException concurrentModificationException = new ConcurrentModificationException();
                    asyncLoader2.handleError(new IOException(concurrentModificationException));
                    return;
                }
                contentHolder.syncClock();
                return;
        }
    }

    @Override
    public final ResultCode onTransferFailed(TransferSource source, long elapsedMs, long durationMs, IOException iOException, int errorCount) {
        ResultCode resultCode;
        switch (this.kind) {
            default:
                ((AsyncLoader) ((ContentHolder) this.target).value).handleError(iOException);
                return TaggedHolder.HIGH_PRIORITY;
            case 0:
                LoadTask loadTask = (LoadTask) source;
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                MediaSourceEventDispatcher mediaSourceEventDispatcher = asyncLoader.eventDispatcher;
                Object counter = UriRequest.counter;
                long startPosition = loadTask.startPosition;
                DataSpec dataSpec = loadTask.dataSpec;
                ResponseInfo responseInfo = loadTask.responseInfo;
                // The dispatcher gets the failed request and exception before the loader's
                // handleError runs; both kinds then return HIGH_PRIORITY.
                mediaSourceEventDispatcher.loadError(new UriRequest(dataSpec, responseInfo.uri, responseInfo.headers, elapsedMs, durationMs, responseInfo.contentLength), loadTask.trackType, iOException, true);
                asyncLoader.errorPolicy.getClass();
                asyncLoader.handleError(iOException);
                resultCode = TaggedHolder.HIGH_PRIORITY;
                return resultCode;
        }
    }

    public LoadEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
