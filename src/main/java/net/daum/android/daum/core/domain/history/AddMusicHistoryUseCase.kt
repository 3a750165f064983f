/*
 * Passes a MusicHistoryModel straight to the repository's insertMusicHistory and returns its
 * Result unchanged, with no conversion or checks of its own.
 */
package net.daum.android.daum.core.domain.history

import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.history.MusicHistoryModel

class AddMusicHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(
        detailData: MusicHistoryModel
    ): Result<Unit> {
        return searchHistoryRepository.insertMusicHistory(detailData)
    }
}
