package net.daum.android.daum.core.data.history

import androidx.paging.DataSource
import net.daum.android.daum.core.model.history.CodeHistoryModel
import net.daum.android.daum.core.model.history.CodeType
import net.daum.android.daum.core.model.history.FlowerHistoryModel
import net.daum.android.daum.core.model.history.KeywordHistoryModel
import net.daum.android.daum.core.model.history.MusicHistoryModel
import net.daum.android.daum.core.model.suggest.SearchType

/**
 * Keyword, flower, music and code histories are each paged through their own DataSource.Factory with Int
 * keys. Flower image bytes are passed separately from the model.
 */
interface SearchHistoryRepository {
    // 키워드 검색 히스토리 Factory
    fun getKeywordHistoryFactory(): DataSource.Factory<Int, KeywordHistoryModel>

    // 꽃 검색 히스토리 Factory
    fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryModel>

    // 뮤직 검색 히스토리 Factory
    fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistoryModel>

    // 코드 검색 히스토리 Factory
    fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistoryModel>

    // 키워드 검색 히스토리 단건 삽입
    suspend fun insertSearchHistory(keyword: String, type: SearchType): Result<Unit>

    // 뮤직 히스토리 삽입
    suspend fun insertMusicHistory(musicHistory: MusicHistoryModel): Result<Unit>

    // 꽃 검색 히스토리 삽입
    suspend fun insertFlowerHistory(flowerHistory: FlowerHistoryModel, imgBytes: ByteArray): Result<Unit>

    // 코드 검색 히스토리 다건 삭제 (선택한 id와 그 밖의 두 조건)
    suspend fun insertHistories(keywordList: ArrayList<Int>, userId: String, timestamp: String): Result<Unit>

    // 꽃 검색 히스토리 다건 삭제 (선택한 id와 그 밖의 두 조건)
    suspend fun insertHistoryList(keywordList: ArrayList<Int>, userId: String, timestamp: String): Result<Unit>

    // 뮤직 검색 히스토리 다건 삭제 (선택한 id와 그 밖의 두 조건)
    suspend fun upsertHistories(keywordList: ArrayList<Int>, userId: String, timestamp: String): Result<Unit>

    // 키워드에 해당하는 히스토리 삭제 (삭제된 개수)
    suspend fun deleteKeywordHistory(keyword: String): Result<Int>

    // 모든 검색 히스토리 삭제 (초기화)
    suspend fun clearHistory(): Result<Unit>

    // 선택한 검색어(복수) 삭제
    suspend fun removeHistories(idList: List<Int>): Result<Unit>

    // 선택한 검색어(복수) 삭제
    suspend fun deleteHistoryByIds(idList: List<Int>): Result<Unit>

    // 선택한 검색어(복수) 삭제
    suspend fun deleteKeywordHistories(idList: List<Int>): Result<Unit>

    // 검색어로 키워드 검색 히스토리 조회
    suspend fun getKeywordHistories(query: String, limit: Int): Result<List<KeywordHistoryModel>>
    /**
     * Unlike getKeywordHistories, this takes no query string; limit caps how many entries are
     * returned.
     */
    suspend fun getRecentKeywordHistories(limit: Int): Result<List<KeywordHistoryModel>>

    // 코드 검색 히스토리 추가 (있으면 갱신)
    suspend fun updateHistory(type: CodeType, title: String?, imgUrl: String): Result<Unit>

    /**
     * The flower thumbnail of history row [limit].
     */
    fun getHistoryFlow(limit: Int): Result<ByteArray?>
}
