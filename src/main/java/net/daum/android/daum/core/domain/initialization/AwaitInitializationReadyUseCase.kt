/*
 * Lets a caller suspend until the initialization stream reports a finished migration.
 */
package net.daum.android.daum.core.domain.initialization

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import net.daum.android.daum.core.model.migration.MigrationStatus

class AwaitInitializationReadyUseCase @Inject constructor(
    private val initializationFlow: GetInitializationFlowUseCase
) {
    // Suspends until the migration has finished.
    suspend operator fun invoke() {
        // The first matching model ends the wait and cancels collection; the walk-through flag
        // plays no part here.
        initializationFlow.observeInitializationFlow().first {
            it.migrationStatus == MigrationStatus.Done
        }
    }
}
