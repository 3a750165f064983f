package unnamed

/** The source side of a sync: loads everything it holds, and says whether that succeeded. */
interface SyncSource {
    suspend fun loadAll(): Result<Any?>
}
