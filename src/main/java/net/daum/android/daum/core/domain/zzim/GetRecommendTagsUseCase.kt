/*
 * Fetches recommended tags as plain name strings.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class GetRecommendTagsUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    suspend operator fun invoke(): Result<List<String>> {
        // A failure passes through unchanged; on success only each tag's name is kept, in order.
        return repository.getRecommendTagList().map { tags -> tags.tags.map { it.name } }
    }
}
