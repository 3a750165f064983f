/*
 * Sets the tags of one zzim after cleaning the caller's list. Empty strings are dropped, each tag
 * is trimmed and cut to maxTagLength, and duplicates are removed before the list goes to
 * ZzimRepository.setTags.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.SetZzimTagsRequestEntity
import net.daum.android.daum.domain.repository.ZzimRepository

class SetZzimTagsUseCase(
    private val zzimRepository: ZzimRepository
) {
    suspend operator fun invoke(
        zzimId: String,
        tags: List<String>,
        maxTagLength: Int
    ): Result<Unit> {
        // The empty check runs before trimming, so a tag of only spaces passes the filter and ends
        // up as an empty string, e.g. "  " becomes "".
        val tmpTagList = tags
            .filter { it.isNotEmpty() } // 빈 문자열 제거
            .map {
                // The predicate removes every leading and trailing char whose code is at most that
                // of space, so tabs and newlines go too.
                it.trim { it <= ' ' } // 좌우 공백 제거
            }.map {
                // Length counts UTF-16 chars. With maxTagLength 3, "abcdef" becomes "abc".
                if (maxTagLength < it.length) {
                    it.substring(                    // 최대 길이 초과시 자름
                        0, maxTagLength
                    )
                } else {
                    it
                }
            }.toSet().toList() // 중복 제거

        // toSet keeps first-seen order and runs after trimming and cutting. So ["b", "a ", "a"]
        // becomes ["b", "a"], and tags that differ only past maxTagLength merge into one.
        val setZzimTagsRequestEntity = SetZzimTagsRequestEntity(
            tags = tmpTagList
        )
        return zzimRepository.setTags(zzimId, setZzimTagsRequestEntity)
    }
}
