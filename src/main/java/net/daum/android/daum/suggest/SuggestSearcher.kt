package net.daum.android.daum.suggest

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Suggest 검색 엔진
 * CopyOnWriteArrayList로 Suggest 소스 타입과 개수를 관리합니다.
 */
class SuggestSearcher @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") reserved: Int = 0,
) {
    companion object {
        /**
         * Zero or less means no cap; the merge then uses Int.MAX_VALUE as the limit.
         */
        private const val MAX_RESULTS = 0 // 0이면 제한 없음
    }

    val maxResults: Int = MAX_RESULTS

    // 소스 타입과 count를 저장
    val sourceRecords = CopyOnWriteArrayList<Pair<Int, Int>>() // (type, count)

    /**
     * 소스 타입을 추가합니다. 각 소스의 개수는 2입니다.
     */
    fun addSource(sourceType: Int) {
        val count = 2

        // Records keep insertion order, which sets the order sources are queried and so which
        // source wins a duplicate.
        sourceRecords.add(Pair(sourceType, count))

    }

    /**
     * Suggest 검색 실행
     * 각 소스의 결과를 중복 없이 병합합니다.
     */
    suspend fun getSuggestResult(query: String, localResults: List<SuggestItem>?): Result<TaskSuggest.Result> {
        // Any exception from a source fails the whole call instead of giving a partial result.
        return runCatching {
            // 1. 결과 컨테이너 생성
            val result = TaskSuggest.Result()
            result.query = query

            // 2. 전달된 결과를 먼저 추가
            result.items = if (!localResults.isNullOrEmpty()) ArrayList<SuggestItem>(localResults) else ArrayList<SuggestItem>()

            var totalExpectedCount = localResults?.size?.toInt() ?: 0

            // 3. 소스 타입별 TaskSuggest 인스턴스 생성
            for (j in sourceRecords.indices) {
                val sourceType = sourceRecords[j].first
                val count = sourceRecords[j].second

                // 1: 북마크, 2: 히스토리, 16: 웹
                val task = when (sourceType) {
                    2 -> TaskSuggestHistory()
                    1 -> TaskSuggestBookmark()
                    16 -> TaskSuggestWeb()
                    else -> null
                } ?: continue

                val results = task.getSuggestions(query, count)
                // The cap grows by each known source's count, on top of the local results.
                // Example: 3 local results and two sources of 2 give caps of 5, then 7. Unknown
                // types add nothing.
                totalExpectedCount += count

                if (results.isNotEmpty()) {
                    val limit = if (maxResults > 0) maxResults else Int.MAX_VALUE
                    val finalExpectedCount = totalExpectedCount.coerceAtMost(limit)

                    // 결과 병합 (중복 제거)
                    val items = result.items ?: continue


                        for (resultItem in results) {
                        var contained = false

                        for (existingItem in items) {
                            // Bookmark entries (type 0) match by url, all others by title. Web
                            // items have a null url, so they never match a bookmark.
                            if (existingItem.type == 0) {
                                // 북마크 항목(타입 0)은 url로 비교
                                if (existingItem.url == resultItem.url) {
                                    contained = true
                                    break
                                }
                            } else {
                                // 그 외는 title로 비교
                                if (existingItem.title == resultItem.title) {
                                    contained = true
                                    break
                                }
                            }
                        }

                        if (!contained) {
                            // limit에 도달하지 않았으면 추가
                            if (items.size < finalExpectedCount) {
                                items.add(resultItem)
                            } else {
                                // Once the cap is reached, the rest of this source's results are
                                // dropped.
                                break
                            }
                        }
                    }
                }
            }

            result
        }
    }


}
