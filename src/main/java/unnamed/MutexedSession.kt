/*
 * Runs one session at a time. withSession takes the lock and publishes an ActiveSession, holding
 * the request and a cancellable resume handle, in snapshot state. It then suspends until that
 * handle is resumed elsewhere, and getSession lets other code find the current session.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class MutexedSession {
    val mutex: SessionLock = SessionLocks.create()
    val currentSession: MutableValue = androidx.compose.runtime.d.i(null)

    fun getSession(): ActiveSession? = (currentSession as SnapshotValue).value as ActiveSession?

    suspend fun withSession(request: SessionDetails): Any? {
        val lock = mutex
        lock.lock()
        try {
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val resume = CancellableResume(1, ContinuationSupport.intercepted(continuation))
                    resume.initCancellability()
                    (currentSession as SnapshotValue).value = ActiveSession(request, resume)
                    // Returns either the already available value or the suspension marker, so the
                    // caller receives whatever the handle is resumed with.
                    resume.getResult()
                }
            } finally {
                (currentSession as SnapshotValue).value = null
            }
        } finally {
            // The lock is released only after the session value is cleared, so a waiting caller
            // never finds the previous ActiveSession still published.
            lock.unlock(null)
        }
    }

    suspend fun fetch(id: String, title: String? = null, dayNight: Int = if (title == null) 1 else 3): Any? {
        return withSession(BasicSessionDetails(id, title, dayNight))
    }
}
