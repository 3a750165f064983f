/*
 * Suspend helpers that run a single capture stage over an index range of a session, await every
 * item it produces, then report completion. A separate loop sends keyed RetryRequests one at a
 * time.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun runPostCapture(
    callback: CameraListCallback,
    session: CaptureSession,
    startIndex: Int,
    endIndex: Int
) {
    // process returns a value cast to Collection, so a non-collection result throws
    // ClassCastException before the callback is reached.
    val collection = session.process(
        CollectionUtils.singletonList(CaptureStage.POST_CAPTURE),
        startIndex,
        endIndex,
        1,
        null
    ) as Collection<*>
    ViewUtils2.forEachSuspend(collection)
    callback.onComplete(null)
}

internal suspend fun runPreCapture(
    callback: CameraListCallback,
    session: CaptureSession,
    startIndex: Int,
    endIndex: Int
) {
    val collection = session.process(
        CollectionUtils.singletonList(CaptureStage.PRE_CAPTURE),
        startIndex,
        endIndex,
        1,
        null
    ) as Collection<*>
    ViewUtils2.forEachSuspend(collection)
    callback.onComplete(null)
}

internal suspend fun runRetryRequests(
    send: (RetryRequest) -> Unit,
    key0: String,
    key1: String
) {
    // Repeats the request up to 60 times, 10 s apart, stopping at the first failure
    for (i in 0 until 60) {
        // Each attempt gets its own op, and it is awaited before the next request is sent.
        val op = SharedStateFlow()
        send(RetryRequest(key0, key1, ContinuationInvoker(0, op)))
        val outcome = op.await()
        if (outcome.isFailure) {
            break
        }
        // No delay follows the last attempt, so a full run waits 59 times, about 590 seconds.
        if (i < 59) {
            delay(10_000L)
        }
    }
}
