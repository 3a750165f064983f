/*
 * Maps the raw type string to a CodeType and passes it, with the title and image URL, to the
 * repository's updateHistory. The Result of that call is returned unchanged.
 */
package net.daum.android.daum.core.domain.history

import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.history.CodeType

class AddCodeHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(
        type: String,
        title: String?,
        imgUrl: String
    ): Result<Unit> {
        val codeType = CodeType.fromValue(type)
        return searchHistoryRepository.updateHistory(
            type = codeType,
            title = title,
            imgUrl = imgUrl
        )
    }
}
