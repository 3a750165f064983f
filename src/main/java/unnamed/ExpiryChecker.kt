package unnamed

import kotlin.time.Duration.Companion.days

class ExpiryChecker(
    private val store: AccessorRegistry
) {
    companion object {
        private val expiryMillis = 3.days.inWholeMilliseconds
    }

    suspend fun isExpired(): Boolean {
        val state = store.fetchValue<TimestampEntry>(TimestampEntry::class, null)!!
        // Exactly three days since the stored timestamp already counts as expired.
        return System.currentTimeMillis() - state.timestamp >= expiryMillis
    }
}
