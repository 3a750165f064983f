/*
 * Awaits two transactions on the session in order: one wrapping the comment input, then one
 * wrapping the sequence number.
 */
package unnamed

class RequestRetrier(private val session: PatchSession) {
    val patchDao = SettingsHolder(PatchMigration(16), PatchDatabaseClient(13))

    suspend fun awaitWithRetry(requestDto: CommentInput, sequence: Int) {
        awaitTransaction(session, false, true, JPatchClassNodeSecurityContext(2, this, requestDto))
        awaitTransaction(session, false, true, QueryDispatcher(sequence, 9))
    }
}
