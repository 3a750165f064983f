/*
 * Runs onInvalidated on the raw connection: directly when not tracking, otherwise inside a
 * transaction. Without emitFirstImmediately it uses an IMMEDIATE transaction, syncs the
 * invalidation tracker before it and notifies the tracker's observer after it, but only when no
 * outer transaction is open.
 */
package unnamed

/**
 * 트랜잭션 안에서 [onInvalidated]를 실행하고, 쓰기 작업이면 전후로 무효화 추적기를 갱신한다.
 */
internal class TrackerInvalidationRunner(
    private val isTracking: Boolean,
    private val emitFirstImmediately: Boolean,
    private val trackerHolder: ShareChannel,
    private val onInvalidated: (Any?) -> Any?
) {
    suspend fun run(transactor: TransactionConnection): Any? {
        if (!isTracking) {
            return onInvalidated((transactor as RawConnectionHolder).rawConnection)
        }
        // emitFirstImmediately selects DEFERRED and skips both tracker steps.
        val startMode = if (emitFirstImmediately) TransactionType.DEFERRED else TransactionType.IMMEDIATE
        if (!emitFirstImmediately) {
            if (!transactor.inTransaction()) {
                trackerHolder.invalidationTracker.sync()
            }
        }

        val result = transactor.withTransaction(startMode) {
            onInvalidated((this as RawConnectionHolder).rawConnection)
        }
        if (emitFirstImmediately) {
            return result
        }
        if (!transactor.inTransaction()) {
            val tracker = trackerHolder.invalidationTracker
            tracker.observer.notifyChanged(tracker.tables, tracker.version)
        }
        return result
    }
}
