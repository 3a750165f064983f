/*
 * Cleans a list of tag strings and sends them with the given item to the repository as one
 * set-tags request, returning the repository's Result unchanged.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel
import net.daum.android.daum.core.model.zzim.ZzimModel

class SetZzimTagsUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    suspend operator fun invoke(
        model: ZzimModel,
        tagList: List<String>,
        maxTagLength: Int
    ): Result<Unit> {
        val list = tagList
            .filter { it.isNotEmpty() }
            // strips control characters and spaces (<= ' ') from both ends
            .map { it.trim { c -> c <= ' ' } }
            .map {
                // Truncation runs after trimming, so the limit counts only the kept characters;
                // with maxTagLength 3, " abcd " becomes "abcd" and then "abc".
                if (maxTagLength < it.length) {
                    it.substring(0, maxTagLength)
                } else {
                    it
                }
            }
            .toList()

        val requestModel = SetZzimTagsRequestModel(model, list)
        return repository.setTags(requestModel)
    }
}
