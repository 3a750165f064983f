/*
 * Loads the recommended tags from ZzimRepository and reduces them to a list of names.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.ZzimRepository

class GetRecommendTagsUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(): Result<List<String>> {
        // An Error is rebuilt with the same exception. On Success only each tag's name is kept, in
        // the same order, so tags A and B become ["A", "B"].
        return when (val result = zzimRepository.getRecommendTagList()) {
            is Result.Error -> Result.Error(result.exception)
            is Result.Success -> Result.Success(result.value.tags.map { it.name })
        }
    }
}
