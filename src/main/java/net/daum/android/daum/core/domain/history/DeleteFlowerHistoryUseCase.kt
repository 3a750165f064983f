/*
 * Receives the flower history repository by constructor injection and keeps it private.
 */
package net.daum.android.daum.core.domain.history

import javax.inject.Inject

import net.daum.android.daum.core.data.history.FlowerHistoryRepository

class DeleteFlowerHistoryUseCase @Inject constructor(
    private val flowerHistoryRepository: FlowerHistoryRepository
) {
}
