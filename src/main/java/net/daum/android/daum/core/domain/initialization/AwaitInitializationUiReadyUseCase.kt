/*
 * Lets a caller suspend until migration is done and the walk-through has been shown.
 */
package net.daum.android.daum.core.domain.initialization

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import net.daum.android.daum.core.model.migration.MigrationStatus

class AwaitInitializationUiReadyUseCase @Inject constructor(
    private val initializationFlow: GetInitializationFlowUseCase
) {
    suspend fun awaitUiReady() {
        initializationFlow.observeInitializationFlow().first {
            // Both conditions must hold in a single emission, so Done with a walk-through version
            // below 7 keeps waiting.
            it.migrationStatus == MigrationStatus.Done &&
                it.isWalkThroughShown
        }
    }
}
