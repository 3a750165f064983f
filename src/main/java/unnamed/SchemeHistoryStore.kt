/*
 * Saves a scheme through the data-store warm-up helper; historyKey names the scheme history entry.
 */
package unnamed

class SchemeHistoryStore(private val dataStore: DataSource2) {
    suspend fun saveScheme(scheme: SchemeData) {
        DataStoreWarmer.warmUp(this.dataStore, SuspendTask2(this, scheme, null, 7))
    }

    companion object {
        val historyKey = Tag("scheme.history")
    }
}
