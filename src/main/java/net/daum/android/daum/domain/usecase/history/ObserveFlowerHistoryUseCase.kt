/*
 * Injectable class that receives a SearchHistoryRepository and keeps it as a private field.
 */
package net.daum.android.daum.domain.usecase.history

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class ObserveFlowerHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) {
}
