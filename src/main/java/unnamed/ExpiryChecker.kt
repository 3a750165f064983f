/*
 * Reports whether the stored TimestampEntry is at least three days old.
 */
package unnamed

import javax.inject.Inject
import kotlin.time.Duration.Companion.days

class ExpiryChecker @Inject constructor(
    @CommunityPreferences private val store: AccessorRegistry
) {
    companion object {
        private val expiryMillis = 3.days.inWholeMilliseconds
    }

    suspend fun isExpired(): Boolean {
        // The !! makes a missing entry throw rather than count as expired.
        val state = store.fetchValue<TimestampEntry>(TimestampEntry::class, null)!!
        return System.currentTimeMillis() - state.timestamp >= expiryMillis
    }
}
