/*
 * Loads a typed value from AppConfig2 for owner. Tag 0 reads a RecentKeywordValue, and any other
 * tag reads a StoredValue.
 */
package unnamed

class SuspendCallRunner(val owner: AppConfig2, val tag: Int) {
    suspend fun runSuspendCall(): Any? {
        return when (tag) {
            0 -> (AppConfig2.load(owner, RecentKeywordValue::class) as RecentKeywordValue).value
            else -> (AppConfig2.load(owner, StoredValue::class) as StoredValue).value
        }
    }
}
