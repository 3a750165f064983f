/*
 * Inline helpers for suspend code: they run a session action on its handle, cancel the old
 * layout's countdown job while returning the next holder, report errors, and emit fallback values.
 */
package unnamed

import android.util.Log

@Suppress("NOTHING_TO_INLINE")
suspend inline fun runSessionAction(session: SessionState, action: SessionAction) {
    action(session.handle)
}

@Suppress("NOTHING_TO_INLINE")
inline fun replaceLayout(current: ParagraphLayoutHolder, next: ParagraphLayoutHolder) =
    next.apply {
        (current.layout.countdownJob as CountdownJobHandle).cancel(null)
    }

@Suppress("NOTHING_TO_INLINE")
suspend inline fun reportFailure(target: ErrorReporter, e: Throwable) {
    target.reportError(e)
}

@Suppress("NOTHING_TO_INLINE")
suspend inline fun emitStoredError(collector: FlowCollector3, e: Throwable) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", e)
    collector.emit(PreferencesDefaults.empty())
}

@Suppress("NOTHING_TO_INLINE")
suspend inline fun emitFirstNotEmpty(collector: FlowCollector3, items: Array<Status>) {
    // Falls back to NoStatus when the array is empty or holds only NoStatus.
    collector.emit(items.firstOrNull { it != NoStatus } ?: NoStatus)
}
