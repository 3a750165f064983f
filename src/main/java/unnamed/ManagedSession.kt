package unnamed

/** A session that can be detached from its owner, given listeners and closed. */
interface ManagedSession {
    fun detach()

    fun addListener(listener: SessionListener)

    fun close()
}

/** Told when a session closes. */
fun interface SessionEvents {
    fun onSessionClosed(session: ManagedSession)
}

/** A session's listener that hands its close on to [events]. */
class SessionListener(@JvmField val events: SessionEvents) {
    fun onClosed(session: ManagedSession) {
        events.onSessionClosed(session)
    }
}

/** Waits until the account session is set up. */
interface SessionInitializer {
    suspend fun awaitReady()
}

/** The account's current state: [SignedInState] or [SignedOutState]. */
interface AccountSource {
    suspend fun currentState(): Any?
}

object SignedInState

object SignedOutState

/** Checks the signed-in account's status; null when it can't be had. */
interface StatusChecker {
    suspend fun check(flag: Boolean): StatusResponse?
}

data class StatusResponse(val isFlagged: Boolean, val detail: String?, val value: String?)

data class FlaggedStatus(val detail: String?)

data class PlainStatus(val value: String?)

object NoAccountStatus

object StatusUnavailableException : Exception("status unavailable")
