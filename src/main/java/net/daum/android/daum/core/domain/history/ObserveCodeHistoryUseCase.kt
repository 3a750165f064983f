/*
 * Exposes the stored code history list as an observable flow of models.
 */
package net.daum.android.daum.core.domain.history

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.data.history.CodeHistoryRepository
import net.daum.android.daum.core.model.history.CodeHistoryModel

class ObserveCodeHistoryUseCase @Inject constructor(
    private val codeHistoryRepository: CodeHistoryRepository
) {

    /**
     * Delegates straight to the repository, so each emitted list passes through unchanged.
     */
    operator fun invoke(): Flow<List<CodeHistoryModel>> =
        codeHistoryRepository.observeHistoryList()
}
