/*
 * Runs two database write steps in sequence on connectionScope, first with this coordinator and
 * the entry, then with the integer value.
 */
package unnamed

class SyncCoordinator(
    val connectionScope: AppDatabase,
) {
    val retryPolicy: SettingsHolder = SettingsHolder(IndexedLambda(17), IndexedCallback(14))

    suspend fun runWithRetry(
        entry: SyncEntry,
        value: Int,
    ) {
        runOnDatabase(connectionScope, false, true, CapturedPairLambda(4, this, entry))
        runOnDatabase(connectionScope, false, true, IntCapturingLambda(value, 11))
    }
}
