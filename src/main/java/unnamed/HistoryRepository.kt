/*
 * Performs history writes against the app database, each passed to the shared helper as a write
 * transaction. Deletes are split into bounded IN-lists, and replacing history makes two typed
 * writes before the list is handled in one transaction block.
 */
package unnamed

class HistoryRepository(private val database: AppDatabase) {
    private val cache = HistoryEntityAdapter(22)

    /**
     * Two separate write transactions run in sequence, and the second starts only after the first
     * returns.
     */
    suspend fun executeWithRetry(item: MusicHistoryDbModel, attempts: Int) {
        DatabaseComposeUtils.performTransactionWithConnection<Unit>(
            database = database,
            isReadOnly = false,
            inTransaction = true,
            block = FeedSlotActionLambda(28, this, item),
        )
        DatabaseComposeUtils.performTransactionWithConnection<Unit>(
            database = database,
            isReadOnly = false,
            inTransaction = true,
            block = QueryDispatcher(attempts, 21),
        )
    }

    suspend fun deleteMusicHistory(list: List<MusicHistoryDbModel>) {
        // Chunks of at most 999 keep each statement within SQLite's classic bound-parameter limit.
        // For example, 2,500 items become statements of 999, 999 and 502, and an empty list issues
        // none.
        for (chunk in list.chunked(999)) {
            val sb = StringBuilder()
            sb.append("DELETE FROM historyMusic WHERE _id IN (")
            FeedHelpers.appendPlaceholders(chunk.size, sb)
            sb.append(")")
            // Each chunk goes through its own transaction call, with the chunk supplying the
            // values for its placeholders.
            DatabaseComposeUtils.performTransactionWithConnection<Unit>(database, false, true, SqlQueryRunner(8, sb.toString(), chunk))
        }
    }

    suspend fun replaceHistoryItems(
        list: List<MusicHistoryDbModel>,
        musicSubscriptionType: String,
        localSubscriptionType: String
    ) {
        // Both subscription type writes finish in this order before the list block runs.
        DatabaseComposeUtils.performTransactionWithConnection<Unit>(
            database = database,
            isReadOnly = false,
            inTransaction = true,
            block = DatabaseActionFunction(musicSubscriptionType, 1),
        )
        DatabaseComposeUtils.performTransactionWithConnection<Unit>(
            database = database,
            isReadOnly = false,
            inTransaction = true,
            block = DatabaseActionFunction(localSubscriptionType, 2),
        )
        DatabaseComposeUtils.performInTransaction<Unit>(
            TransactionBlock(this, list, null, 10),
            database
        )
    }
}
