/*
 * Wraps a remote API and a local video repository and passes their Result values back to callers.
 * Record lists from the remote side are turned into KeywordEntry lists by mapToEntries.
 * saveTimestamped goes the other way, turning a KeywordEntry into a RecordInput.
 */
package unnamed

import java.util.Calendar

internal class AdRepository2(
    private val remote: RemoteApi,
    private val local: VideoRepository
) {
    
    public suspend fun fetchRecords(type: String, page: Int): Result<List<KeywordEntry>> {
        val result = remote.updateStatus(type, page)
        // A failed Result always carries an exception, so the !! cannot throw here; the failure is
        // re-wrapped with the same exception.
        return if (result.isFailure) {
            Result.failure(result.exceptionOrNull()!!)
        } else {
            val records = result.getOrThrow()
            Result.success(
                mapToEntries(records)
            )
        }
    }
    
    public suspend fun fetchByCount(count: Int): Result<List<KeywordEntry>> {
        val response = remote.deleteItemById(count)
        // Result.map gives the same outcome as fetchRecords: failures pass through, and successes
        // are mapped.
        return response.map { mapToEntries(it) }
    }
    
    public suspend fun loadAll(): Result<Boolean> = remote.clearStore()
    
    public suspend fun updateItem(videoId: String, category: Int?): Result<LocalVideoEntity> =
        
        local.getComments(videoId, category)
    
    public suspend fun deleteByKey(key: String): Result<Boolean> = remote.removeEntry(key)
    
    /**
     * The entry's own timestamp is dropped and replaced with the current time in epoch
     * milliseconds.
     */
    public suspend fun saveTimestamped(entry: KeywordEntry): Result<RecordInput> =
        remote.insertRecord(RecordInput(
            id = entry.keyword,
            timestamp = Calendar.getInstance().timeInMillis
        ),
            2000)
    
    private companion object {
        // Copies id into keyword and keeps timestamp, so RecordInput(id = "a", timestamp = 5)
        // becomes KeywordEntry("a", 5).
        public fun mapToEntries(records: List<RecordInput>): List<KeywordEntry> = records.map {
            KeywordEntry(
                keyword = it.id,
                timestamp = it.timestamp,
            )
        }
    }
}
