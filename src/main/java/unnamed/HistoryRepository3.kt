/*
 * Sends history writes and deletes to the database through ParcelCaptureUtils.perform. An insert
 * is followed by a limit query. URL deletion performs two SQL strings before deleting ids in
 * chunks.
 */
package unnamed

class HistoryRepository3(val database: HistoryDatabase) {
    val insertAdapter = HistoryInsertAdapter(12)

    suspend fun insertAndTrim(entity: CodeHistoryDbModel, limit: Int) {
        ParcelCaptureUtils.perform(database, false, true, DistantSystemQuery(27, this, entity))
        ParcelCaptureUtils.perform(database, false, true, HistoryLimitQuery(limit, 2))
    }

    suspend fun deleteHistoryChunks(ids: List<Long>) {
        // SQLite limits the number of bound arguments, so ids are deleted in chunks
        ids.chunked(999).forEach { chunk ->
            val placeholders = buildString {
                append("DELETE FROM historyCode WHERE _id IN (")
                // Each chunk gets one placeholder per id, so the bound arguments match it; 2500
                // ids give chunks of 999, 999 and 502.
                FeedHelpers.appendPlaceholders(chunk.size, this)
                append(")")
            }
            ParcelCaptureUtils.perform(database, false, true, HanTable(6, placeholders, chunk))
        }
    }

    suspend fun deleteHistoryForUrls(
        ids: List<Long>,
        primaryDeleteSql: String,
        mirrorDeleteSql: String,
    ) {
        ParcelCaptureUtils.perform(database, false, true, FixtureAvailabilityCallback(primaryDeleteSql, 1))
        ParcelCaptureUtils.perform(database, false, true, FixtureAvailabilityCallback(mirrorDeleteSql, 2))
        // The chunked id deletion is passed to inTransaction only after both SQL strings have been
        // performed.
        ParcelCaptureUtils.inTransaction({ deleteHistoryChunks(ids) }, database)
    }

}
